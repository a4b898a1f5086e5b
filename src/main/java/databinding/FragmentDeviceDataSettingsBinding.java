/*
 * Inflates the device data settings layout and holds its linear root, progress bar,
 * pull-to-refresh layout, three switches, two slider views and save button. inflate looks them up
 * one after another in that order through ViewLookup, casting each result to its field's type, and
 * builds the binding only when none is null. A missing view throws NullPointerException naming it;
 * a view under the right id but of another type throws ClassCastException at its cast instead.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dx.dxloadingbutton.lib.LoadingButton;
import ru.melritra.ui.views.settings.SettingsSliderView;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the data transfer settings: roaming, reconnection, alarm events, time zone and save mode time.
 */
public final class FragmentDeviceDataSettingsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Switch roamingEnabled;

  @NonNull
  public final Switch enableReconnect;

  @NonNull
  public final Switch alarmEventEnabled;

  @NonNull
  public final SettingsSliderView utcOffset;

  @NonNull
  public final SettingsSliderView saveModeTime;

  @NonNull
  public final LoadingButton saveButton;

  private FragmentDeviceDataSettingsBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar loadingView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Switch roamingEnabled,
      @NonNull Switch enableReconnect,
      @NonNull Switch alarmEventEnabled,
      @NonNull SettingsSliderView utcOffset,
      @NonNull SettingsSliderView saveModeTime,
      @NonNull LoadingButton saveButton) {
    this.root = root;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.roamingEnabled = roamingEnabled;
    this.enableReconnect = enableReconnect;
    this.alarmEventEnabled = alarmEventEnabled;
    this.utcOffset = utcOffset;
    this.saveModeTime = saveModeTime;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentDeviceDataSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout attributes get no params; the caller adds the
    // returned root to its container.
    View rootView = inflater.inflate(R.layout.fragment_device_data_settings, null, false);
    // Declared outside the labelled block so the throw after it can still read the id of the
    // lookup that failed.
    int id;
    // Any break leaves this block at once, skipping the later lookups and the return; the block
    // cannot fall through, because it ends in a return.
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

      // With the loading view and refresh layout found but roamingEnabled missing, the block
      // breaks here with id equal to R.id.roamingEnabled, and the five later views are never
      // searched.
      id = R.id.roamingEnabled;
      Switch roamingEnabled = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (roamingEnabled == null) {
        break missingId;
      }

      id = R.id.enableReconnect;
      Switch enableReconnect = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (enableReconnect == null) {
        break missingId;
      }

      id = R.id.alarmEventEnabled;
      Switch alarmEventEnabled = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (alarmEventEnabled == null) {
        break missingId;
      }

      // The two sliders share the SettingsSliderView type, so each is told apart only by its own
      // id.
      id = R.id.utcOffset;
      SettingsSliderView utcOffset = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (utcOffset == null) {
        break missingId;
      }

      id = R.id.saveModeTime;
      SettingsSliderView saveModeTime = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (saveModeTime == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LoadingButton saveButton = (LoadingButton) ViewLookup.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentDeviceDataSettingsBinding((LinearLayout) rootView, loadingView, swipeRefresh, roamingEnabled, enableReconnect, alarmEventEnabled, utcOffset, saveModeTime, saveButton);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
