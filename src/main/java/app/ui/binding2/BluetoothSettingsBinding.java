/*
 * Inflates the Bluetooth settings screen and binds its LinearLayout root, two switches
 * (bluetoothEnabled and backgroundMode), a text view for the paired device and an unpair button.
 * inflate looks the four children up in that order and returns a binding only when each is
 * present; otherwise it throws a NullPointerException naming the first missing id. The root is
 * returned unattached.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the Bluetooth settings: Bluetooth and background switches, the paired device and its unpair button.
 */
public final class BluetoothSettingsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Switch bluetoothEnabled;

  @NonNull
  public final Switch backgroundMode;

  @NonNull
  public final TextView bluetoothDevice;

  @NonNull
  public final Button unpairDevice;

  private BluetoothSettingsBinding(@NonNull LinearLayout root,
      @NonNull Switch bluetoothEnabled,
      @NonNull Switch backgroundMode,
      @NonNull TextView bluetoothDevice,
      @NonNull Button unpairDevice) {
    this.root = root;
    this.bluetoothEnabled = bluetoothEnabled;
    this.backgroundMode = backgroundMode;
    this.bluetoothDevice = bluetoothDevice;
    this.unpairDevice = unpairDevice;
  }

  @NonNull
  public static BluetoothSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_bluetooth_settings, null, false);
    int id;
    // A null from any lookup breaks out with id still set to that view, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.bluetoothEnabled;
      Switch bluetoothEnabled = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (bluetoothEnabled == null) {
        break missingId;
      }

      id = R.id.backgroundMode;
      Switch backgroundMode = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (backgroundMode == null) {
        break missingId;
      }

      id = R.id.bluetoothDevice;
      TextView bluetoothDevice = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (bluetoothDevice == null) {
        break missingId;
      }

      id = R.id.unpairDevice;
      Button unpairDevice = (Button) ViewLookup.findChildViewById(id, rootView);
      if (unpairDevice == null) {
        break missingId;
      }

      // The two Switch arguments share a type, so swapping them would compile yet bind each switch
      // to the other's field.
      return new BluetoothSettingsBinding((LinearLayout) rootView, bluetoothEnabled, backgroundMode, bluetoothDevice, unpairDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
