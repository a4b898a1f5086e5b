/*
 * Inflates the Bluetooth device search layout and holds its constraint root, the pull-to-refresh
 * layout, the device list and the loading overlay as non-null fields. The factory looks up each
 * child through ViewLookup in a fixed order and builds the binding only once all three are found;
 * otherwise it throws naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the Bluetooth device search: the found devices in a pull-to-refresh layout and the loading view.
 */
public final class BluetoothDevicesBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView bluetoothDevices;

  @NonNull
  public final FrameLayout loadingView;

  private BluetoothDevicesBinding(@NonNull ConstraintLayout root, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView bluetoothDevices, @NonNull FrameLayout loadingView) {
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.bluetoothDevices = bluetoothDevices;
    this.loadingView = loadingView;
  }

  @NonNull
  public static BluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the inflater builds no layout params from the root's own layout
    // attributes; the caller attaches the root.
    View rootView = inflater.inflate(R.layout.fragment_add_bluetooth_devices, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.bluetoothDevices;
      RecyclerView bluetoothDevices = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (bluetoothDevices == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a ConstraintLayout throws
      // ClassCastException here.
      return new BluetoothDevicesBinding((ConstraintLayout) rootView, swipeRefresh, bluetoothDevices, loadingView);
    }
    // id still holds the lookup that returned null, so when only the list is absent the message
    // ends in id/bluetoothDevices, the package:type/name form getResourceName gives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
