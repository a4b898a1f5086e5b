/*
 * Inflates the Bluetooth device settings hub and binds its LinearLayout root, a progress
 * indicator, a swipe-to-refresh container, a settings panel and three text rows named
 * engineSettings, sensorsSettings and brivanexSettings. inflate finds the six children in
 * declaration order and returns a fully populated binding, or throws a NullPointerException whose
 * message holds the resource name of the first child not found. Nothing here sets text, visibility
 * or click handlers.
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
 * Binds the Bluetooth alarm's settings hub: one row per settings page.
 */
public final class BluetoothDeviceSettingsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final TextView engineSettings;

  @NonNull
  public final TextView sensorsSettings;

  @NonNull
  public final TextView brivanexSettings;

  /**
   * Private and reached only from inflate once all six lookups have succeeded, so no field is ever
   * null.
   */
  private BluetoothDeviceSettingsBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar loadingView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout settings,
      @NonNull TextView engineSettings,
      @NonNull TextView sensorsSettings,
      @NonNull TextView brivanexSettings) {
    this.root = root;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.settings = settings;
    this.engineSettings = engineSettings;
    this.sensorsSettings = sensorsSettings;
    this.brivanexSettings = brivanexSettings;
  }

  @NonNull
  public static BluetoothDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_bluetooth_device_settings, null, false);
    int id;
    // Example: if loadingView and swipeRefresh exist but settings does not, the block is left at
    // that check, id equals R.id.settings, and the three text rows are not looked up at all.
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
      LinearLayout settings = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (settings == null) {
        break missingId;
      }

      id = R.id.engineSettings;
      TextView engineSettings = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (engineSettings == null) {
        break missingId;
      }

      id = R.id.sensorsSettings;
      TextView sensorsSettings = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (sensorsSettings == null) {
        break missingId;
      }

      id = R.id.brivanexSettings;
      TextView brivanexSettings = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (brivanexSettings == null) {
        break missingId;
      }

      // The three text rows share a type, so their argument order must match the constructor's
      // parameter order exactly.
      return new BluetoothDeviceSettingsBinding((LinearLayout) rootView, loadingView, swipeRefresh, settings, engineSettings, sensorsSettings, brivanexSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
