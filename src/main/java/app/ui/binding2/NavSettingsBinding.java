/*
 * Inflates fragment_nav_settings and keeps typed references to its eight required children next to
 * the root. inflate looks them up by id one after another and builds the binding through the
 * private constructor only once all are found. The first id without a view is reported in a
 * NullPointerException. Nothing is cached or shared beyond the returned object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the NAV tracker settings hub: one row per settings page.
 */
public final class NavSettingsBinding {
  /**
   * The root returned by the inflater, cast to LinearLayout in inflate; unlike the other fields it
   * is not found by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A LinearLayout child distinct from root; inflate requires it to exist with this type.
   */
  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final TextView navMainSettings;

  @NonNull
  public final TextView navPhoneSettings;

  @NonNull
  public final TextView navCoordiantesSettings;

  @NonNull
  public final TextView navTrackingSettings;

  @NonNull
  public final TextView brivanexSettings;

  private NavSettingsBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar loadingView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout settings,
      @NonNull TextView navMainSettings,
      @NonNull TextView navPhoneSettings,
      @NonNull TextView navCoordiantesSettings,
      @NonNull TextView navTrackingSettings,
      @NonNull TextView brivanexSettings) {
    this.root = root;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.settings = settings;
    this.navMainSettings = navMainSettings;
    this.navPhoneSettings = navPhoneSettings;
    this.navCoordiantesSettings = navCoordiantesSettings;
    this.navTrackingSettings = navTrackingSettings;
    this.brivanexSettings = brivanexSettings;
  }

  @NonNull
  public static NavSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned view is unattached and the caller adds it; its root
    // layout_ attributes are not applied until then.
    View rootView = inflater.inflate(R.layout.fragment_nav_settings, null, false);
    int id;
    // A break from any lookup leaves id set to the id that failed and falls through to the throw
    // after this block.
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewLookup.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.settings;
      // The cast assumes the view with id settings is a LinearLayout; another class throws
      // ClassCastException instead of the missing-view error.
      LinearLayout settings = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (settings == null) {
        break missingId;
      }

      id = R.id.navMainSettings;
      TextView navMainSettings = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (navMainSettings == null) {
        break missingId;
      }

      id = R.id.navPhoneSettings;
      TextView navPhoneSettings = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (navPhoneSettings == null) {
        break missingId;
      }

      id = R.id.navCoordiantesSettings;
      TextView navCoordiantesSettings = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (navCoordiantesSettings == null) {
        break missingId;
      }

      id = R.id.navTrackingSettings;
      TextView navTrackingSettings = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (navTrackingSettings == null) {
        break missingId;
      }

      id = R.id.brivanexSettings;
      TextView brivanexSettings = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (brivanexSettings == null) {
        break missingId;
      }

      // Every lookup succeeded. The arguments follow the constructor order, and the five TextView
      // rows could be swapped without a compile error.
      return new NavSettingsBinding((LinearLayout) rootView, loadingView, swipeRefresh, settings, navMainSettings, navPhoneSettings, navCoordiantesSettings, navTrackingSettings, brivanexSettings);
    }
    // For example, if only brivanexSettings is absent, the seven earlier lookups pass, id is
    // R.id.brivanexSettings, and the message ends with id/brivanexSettings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
