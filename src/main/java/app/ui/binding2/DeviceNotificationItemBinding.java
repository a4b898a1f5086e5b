/*
 * Inflates one device-notification list row and wraps it in a binding. The row holds a phone input
 * inside its TextInputLayout, plus phone-event and SMS-event texts with their panels. inflate
 * looks the six children up by ID in a fixed order and passes them with the FrameLayout root to
 * the private constructor. If an ID cannot be found, it throws a NullPointerException naming the
 * first one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

public final class DeviceNotificationItemBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextView phoneEvent;

  @NonNull
  public final LinearLayout phoneEventsPanel;

  /**
   * phone and this wrapper are separate lookups, so both IDs must exist in the layout.
   */
  @NonNull
  public final TextInputLayout phoneInputlayout;

  @NonNull
  public final TextView smsEvent;

  @NonNull
  public final LinearLayout smsEventsPanel;

  private DeviceNotificationItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText phone, @NonNull TextView phoneEvent,
      @NonNull LinearLayout phoneEventsPanel, @NonNull TextInputLayout phoneInputlayout,
      @NonNull TextView smsEvent, @NonNull LinearLayout smsEventsPanel) {
    this.rootView = rootView;
    this.phone = phone;
    this.phoneEvent = phoneEvent;
    this.phoneEventsPanel = phoneEventsPanel;
    this.phoneInputlayout = phoneInputlayout;
    this.smsEvent = smsEvent;
    this.smsEventsPanel = smsEventsPanel;
  }

  @NonNull
  public static DeviceNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // parent supplies layout params for the row's root, but the row is not added to it; a null
    // parent is accepted and leaves those params unset.
    View rootView = inflater.inflate(R.layout.layout_device_notification_item, parent, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Order matters only for the error: if phone and phoneEvent are found but phoneEventsPanel is
    // not, id is R.id.phoneEventsPanel at the break, and the last three children are never looked
    // up.
    missingId: {
      id = R.id.phone;
      TextInputEditText phone = (TextInputEditText) ViewLookup.findChild(id, rootView);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneEvent;
      TextView phoneEvent = (TextView) ViewLookup.findChild(id, rootView);
      if (phoneEvent == null) {
        break missingId;
      }

      id = R.id.phoneEventsPanel;
      LinearLayout phoneEventsPanel = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (phoneEventsPanel == null) {
        break missingId;
      }

      id = R.id.phoneInputlayout;
      TextInputLayout phoneInputlayout = (TextInputLayout) ViewLookup.findChild(id, rootView);
      if (phoneInputlayout == null) {
        break missingId;
      }

      id = R.id.smsEvent;
      TextView smsEvent = (TextView) ViewLookup.findChild(id, rootView);
      if (smsEvent == null) {
        break missingId;
      }

      id = R.id.smsEventsPanel;
      LinearLayout smsEventsPanel = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (smsEventsPanel == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all six lookups, so a wrong root type shows up as
      // ClassCastException rather than a missing-view message.
      return new DeviceNotificationItemBinding((FrameLayout) rootView, phone, phoneEvent,
          phoneEventsPanel, phoneInputlayout, smsEvent, smsEventsPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
