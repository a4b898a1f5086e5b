/*
 * Inflates the sensor settings layout and resolves ten child views by ID: a progress bar, the
 * swipe-to-refresh container, the settings column, six sliders and a loading save button. inflate
 * checks them strictly in declaration order and either returns a fully populated binding or
 * throws. Code holding an instance may therefore use every field without null checks. The
 * constructor does nothing beyond storing references, so inflate is the only way to get one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dx.dxloadingbutton.lib.LoadingButton;
import ru.melritra.ui.views.settings.SettingsSliderView;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the sensors settings: a level slider per sensor.
 */
public final class DeviceSensorsSettingsBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * loadingView, swipeRefresh and settings are bound as separate views, and nothing in this class
   * toggles their visibility; that is left to the caller.
   */
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout settings;

  /**
   * The six sliders pair up by sensor: warning and alarm levels for the shock and ext sensors, and
   * a single level each for moving and tilt.
   */
  @NonNull
  public final SettingsSliderView shockSensorWarningLevel;

  @NonNull
  public final SettingsSliderView shockSensorAlarmLevel;

  @NonNull
  public final SettingsSliderView extSensorWarningLevel;

  @NonNull
  public final SettingsSliderView extSensorAlarmLevel;

  @NonNull
  public final SettingsSliderView movingSensorLevel;

  @NonNull
  public final SettingsSliderView tiltSensorLevel;

  /**
   * LoadingButton comes from the com.dx.dxloadingbutton library; it is the last view checked, so a
   * layout missing it throws only after all six sliders resolve.
   */
  @NonNull
  public final LoadingButton saveButton;

  private DeviceSensorsSettingsBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar loadingView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout settings,
      @NonNull SettingsSliderView shockSensorWarningLevel,
      @NonNull SettingsSliderView shockSensorAlarmLevel,
      @NonNull SettingsSliderView extSensorWarningLevel,
      @NonNull SettingsSliderView extSensorAlarmLevel,
      @NonNull SettingsSliderView movingSensorLevel,
      @NonNull SettingsSliderView tiltSensorLevel,
      @NonNull LoadingButton saveButton) {
    this.root = root;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.settings = settings;
    this.shockSensorWarningLevel = shockSensorWarningLevel;
    this.shockSensorAlarmLevel = shockSensorAlarmLevel;
    this.extSensorWarningLevel = extSensorWarningLevel;
    this.extSensorAlarmLevel = extSensorAlarmLevel;
    this.movingSensorLevel = movingSensorLevel;
    this.tiltSensorLevel = tiltSensorLevel;
    this.saveButton = saveButton;
  }

  @NonNull
  public static DeviceSensorsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached: with a null parent and attachToRoot false, root-level layout_ attributes
    // are dropped and the caller must attach the view.
    View rootView = inflater.inflate(R.layout.fragment_device_sensors_settings, null, false);
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the absent ID. With ten lookups, if the first nine succeed and saveButton is missing,
    // id equals R.id.saveButton at the break and the message names it.
    missingId: {
      id = R.id.loadingView;
      // If a view with this ID exists but is not a ProgressBar, the cast throws ClassCastException
      // instead of taking the missing-view path.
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
      LinearLayout settings = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (settings == null) {
        break missingId;
      }

      id = R.id.shockSensorWarningLevel;
      SettingsSliderView shockSensorWarningLevel = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (shockSensorWarningLevel == null) {
        break missingId;
      }

      id = R.id.shockSensorAlarmLevel;
      SettingsSliderView shockSensorAlarmLevel = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (shockSensorAlarmLevel == null) {
        break missingId;
      }

      id = R.id.extSensorWarningLevel;
      SettingsSliderView extSensorWarningLevel = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (extSensorWarningLevel == null) {
        break missingId;
      }

      id = R.id.extSensorAlarmLevel;
      SettingsSliderView extSensorAlarmLevel = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (extSensorAlarmLevel == null) {
        break missingId;
      }

      id = R.id.movingSensorLevel;
      SettingsSliderView movingSensorLevel = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (movingSensorLevel == null) {
        break missingId;
      }

      id = R.id.tiltSensorLevel;
      SettingsSliderView tiltSensorLevel = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (tiltSensorLevel == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LoadingButton saveButton = (LoadingButton) ViewLookup.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new DeviceSensorsSettingsBinding((LinearLayout) rootView, loadingView, swipeRefresh, settings, shockSensorWarningLevel, shockSensorAlarmLevel, extSensorWarningLevel, extSensorAlarmLevel, movingSensorLevel, tiltSensorLevel, saveButton);
    }
    // Reached only through a break; getResourceName yields the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
