/*
 * Inflates the NAV main settings layout and resolves ten child views by ID. These are the loading
 * and refresh views, two switches, an offset slider, two LinearLayout rows with their value
 * TextViews, and the save button. inflate checks them in declaration order and either returns a
 * binding with every field set or throws a NullPointerException naming the first absent ID. The
 * private constructor only stores what it is given.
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
 * Binds the NAV tracker's main settings: LED indication, time zone and activation.
 */
public final class FragmentNavMainSettingsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Switch ledIndication;

  /**
   * autodetectTimezone and utcOffset are bound as independent views, and nothing here links the
   * switch to the slider, so any such link belongs to the caller.
   */
  @NonNull
  public final Switch autodetectTimezone;

  @NonNull
  public final SettingsSliderView utcOffset;

  /**
   * Each activation setting is bound as two views, a LinearLayout and a TextView, and both must
   * exist for inflate to succeed.
   */
  @NonNull
  public final LinearLayout activationPeriod;

  @NonNull
  public final TextView activationPeriodValue;

  @NonNull
  public final LinearLayout activationTime;

  @NonNull
  public final TextView activationTimeValue;

  @NonNull
  public final LoadingButton saveButton;

  private FragmentNavMainSettingsBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar loadingView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Switch ledIndication,
      @NonNull Switch autodetectTimezone,
      @NonNull SettingsSliderView utcOffset,
      @NonNull LinearLayout activationPeriod,
      @NonNull TextView activationPeriodValue,
      @NonNull LinearLayout activationTime,
      @NonNull TextView activationTimeValue,
      @NonNull LoadingButton saveButton) {
    this.root = root;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.ledIndication = ledIndication;
    this.autodetectTimezone = autodetectTimezone;
    this.utcOffset = utcOffset;
    this.activationPeriod = activationPeriod;
    this.activationPeriodValue = activationPeriodValue;
    this.activationTime = activationTime;
    this.activationTimeValue = activationTimeValue;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentNavMainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached and the XML root's layout_ attributes
    // are not applied.
    View rootView = inflater.inflate(R.layout.fragment_nav_main_settings, null, false);
    int id;
    // Because id is reassigned before each lookup, a break leaves it on the absent view. For
    // example, a layout with everything except activationTimeValue passes eight lookups, breaks
    // with id = R.id.activationTimeValue, and never checks saveButton.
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

      id = R.id.ledIndication;
      Switch ledIndication = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (ledIndication == null) {
        break missingId;
      }

      id = R.id.autodetectTimezone;
      Switch autodetectTimezone = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (autodetectTimezone == null) {
        break missingId;
      }

      id = R.id.utcOffset;
      // A view of another type under this ID throws ClassCastException here rather than reaching
      // the missing-view message.
      SettingsSliderView utcOffset = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (utcOffset == null) {
        break missingId;
      }

      id = R.id.activationPeriod;
      LinearLayout activationPeriod = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (activationPeriod == null) {
        break missingId;
      }

      id = R.id.activationPeriodValue;
      TextView activationPeriodValue = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (activationPeriodValue == null) {
        break missingId;
      }

      id = R.id.activationTime;
      LinearLayout activationTime = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (activationTime == null) {
        break missingId;
      }

      id = R.id.activationTimeValue;
      TextView activationTimeValue = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (activationTimeValue == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LoadingButton saveButton = (LoadingButton) ViewLookup.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a LinearLayout.
      return new FragmentNavMainSettingsBinding((LinearLayout) rootView, loadingView, swipeRefresh, ledIndication, autodetectTimezone, utcOffset, activationPeriod, activationPeriodValue, activationTime, activationTimeValue, saveButton);
    }
    // Reached only through a break; getResourceName renders the ID as its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
