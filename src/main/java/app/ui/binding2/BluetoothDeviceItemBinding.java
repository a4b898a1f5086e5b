/*
 * Inflates one Bluetooth device list row with a title and a subtitle text and wraps it in a
 * binding. inflate throws a NullPointerException naming the first missing child ID, so a returned
 * binding has no null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.melritra.connect.R;

import util.ViewLookup;

public final class BluetoothDeviceItemBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private BluetoothDeviceItemBinding(@NonNull FrameLayout rootView, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // parent only supplies layout params for the row's root; with attachToRoot false the row is
    // not added to it, and a null parent leaves those params unset.
    View rootView = inflater.inflate(R.layout.layout_bluetooth_device_item, parent, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewLookup.findChild(id, rootView);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewLookup.findChild(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new BluetoothDeviceItemBinding((FrameLayout) rootView, subTitle, title);
    }
    // id is R.id.subTitle or R.id.title, whichever was looked up last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
