/*
 * Inflates the device list row without attaching it to its parent, looks up five required child
 * views by id, and returns them in one holder with the root. The lookups run in order inside a
 * labeled block, where the variable id always holds the id being tried. A missing view breaks out
 * of the block to one shared throw, which names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds one row of the device list: avatar, online status strip, title, subtitle and the moving icon.
 */
public final class DeviceItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView deviceMoving;

  /**
   * Private, so inflate is the only way to build one, and every field is set once, never null.
   */
  private DeviceItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar, @NonNull View status, @NonNull TextView title, @NonNull TextView subTitle, @NonNull ImageView deviceMoving) {
    this.root = root;
    this.avatar = avatar;
    this.status = status;
    this.title = title;
    this.subTitle = subTitle;
    this.deviceMoving = deviceMoving;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // The parent only supplies layout parameters; the caller adds the returned root to its list.
    View rootView = inflater.inflate(R.layout.layout_device_item, parent, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Breaking out of this block skips the return below and reaches the throw.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.status;
      View status = (View) ViewLookup.findChildViewById(id, rootView);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.deviceMoving;
      ImageView deviceMoving = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (deviceMoving == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new DeviceItemBinding((ConstraintLayout) rootView, avatar, status, title, subTitle, deviceMoving);
    }
    // getResourceName gives the full name of the last id tried; if the title view is missing, the
    // message ends with id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
