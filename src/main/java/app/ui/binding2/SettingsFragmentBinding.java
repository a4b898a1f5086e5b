/*
 * Inflates fragment_nav_coordinates_settings and returns the root together with nine typed child
 * views. inflate walks the ids in a fixed order, casting each found view to its field type. It
 * calls the private constructor only after all are present. A missing id stops the walk and
 * becomes the text of a NullPointerException. The binding holds no state beyond these references.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dx.dxloadingbutton.lib.LoadingButton;
import ru.melritra.ui.views.settings.SettingsSliderView;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the NAV tracker's coordinates settings: GPS switches, GPS timeout and the activation count.
 */
public final class SettingsFragmentBinding {
  /**
   * The layout's own top view, kept as a LinearLayout by the cast in inflate rather than found by
   * id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Switch useGps;

  @NonNull
  public final Switch highAccuracy;

  @NonNull
  public final Switch agpsEnabled;

  /**
   * A SettingsSliderView; the binding only stores it and sets nothing on it.
   */
  @NonNull
  public final SettingsSliderView gpsTimeout;

  /**
   * gpsNumberActivation is a LinearLayout container, while gpsNumberActivationValue is a separate
   * TextView; both ids must exist in the layout.
   */
  @NonNull
  public final LinearLayout gpsNumberActivation;

  @NonNull
  public final TextView gpsNumberActivationValue;

  @NonNull
  public final LoadingButton saveButton;

  private SettingsFragmentBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar loadingView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Switch useGps,
      @NonNull Switch highAccuracy,
      @NonNull Switch agpsEnabled,
      @NonNull SettingsSliderView gpsTimeout,
      @NonNull LinearLayout gpsNumberActivation,
      @NonNull TextView gpsNumberActivationValue,
      @NonNull LoadingButton saveButton) {
    this.root = root;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.useGps = useGps;
    this.highAccuracy = highAccuracy;
    this.agpsEnabled = agpsEnabled;
    this.gpsTimeout = gpsTimeout;
    this.gpsNumberActivation = gpsNumberActivation;
    this.gpsNumberActivationValue = gpsNumberActivationValue;
    this.saveButton = saveButton;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left unattached, so the caller places the root and its layout
    // params come from that container.
    View rootView = inflater.inflate(R.layout.fragment_nav_coordinates_settings, null, false);
    int id;
    // Labeled block whose breaks skip the return; id still holds the failed lookup's id when the
    // code after the block runs.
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

      id = R.id.useGps;
      Switch useGps = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (useGps == null) {
        break missingId;
      }

      id = R.id.highAccuracy;
      Switch highAccuracy = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (highAccuracy == null) {
        break missingId;
      }

      id = R.id.agpsEnabled;
      Switch agpsEnabled = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (agpsEnabled == null) {
        break missingId;
      }

      id = R.id.gpsTimeout;
      // The view with id gpsTimeout must be a SettingsSliderView, otherwise the cast throws
      // ClassCastException before the null check is reached.
      SettingsSliderView gpsTimeout = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (gpsTimeout == null) {
        break missingId;
      }

      id = R.id.gpsNumberActivation;
      LinearLayout gpsNumberActivation = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (gpsNumberActivation == null) {
        break missingId;
      }

      id = R.id.gpsNumberActivationValue;
      TextView gpsNumberActivationValue = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (gpsNumberActivationValue == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LoadingButton saveButton = (LoadingButton) ViewLookup.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      // Only reached with all nine views non-null. The argument order must match the constructor,
      // and the three Switch arguments would compile in any order.
      return new SettingsFragmentBinding((LinearLayout) rootView, loadingView, swipeRefresh, useGps, highAccuracy, agpsEnabled, gpsTimeout, gpsNumberActivation, gpsNumberActivationValue, saveButton);
    }
    // Example: with gpsNumberActivationValue absent, the first eight lookups pass, id is
    // R.id.gpsNumberActivationValue, and its full resource name is built here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
