/*
 * Inflates the main settings screen, whose root is a SwipeRefreshLayout, and exposes twenty-three
 * child views plus the root through final fields. The children are seven text views, two buttons,
 * one image button, one image view, nine linear-layout rows and three material cards. The static
 * inflate method looks the children up by ID in the same order the fields are declared and passes
 * them with the root to the private constructor. If an ID cannot be found, it throws a
 * NullPointerException naming the first one, so no instance exists with a null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import ru.melritra.connect.R;

import util.ViewLookup;

public final class SettingsBinding {
  /**
   * The inflated root; inflate passes the same object here and to swipeRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * One of three MaterialCardView children, with generatePinPanel and simPanel; it is found under
   * R.id.alarmSettingsPanel2.
   */
  @NonNull
  public final MaterialCardView alarmSettingsPanel2;

  @NonNull
  public final LinearLayout appSettings;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout bluetoothSettings;

  @NonNull
  public final Button changeDevice;

  @NonNull
  public final LinearLayout controlButtons;

  @NonNull
  public final TextView deviceFirmware;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final LinearLayout deviceSettings;

  @NonNull
  public final ImageButton editDevice;

  @NonNull
  public final Button generatePin;

  @NonNull
  public final MaterialCardView generatePinPanel;

  @NonNull
  public final LinearLayout help;

  /**
   * This field is found under R.id.linearLayout like any other child, so that ID must be present
   * in the layout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView pinCode;

  /**
   * sim1, sim1Panel, sim2 and sim2Panel are four separate required lookups, so a layout that drops
   * either SIM row fails to bind.
   */
  @NonNull
  public final TextView sim1;

  @NonNull
  public final LinearLayout sim1Panel;

  @NonNull
  public final TextView sim2;

  @NonNull
  public final LinearLayout sim2Panel;

  @NonNull
  public final MaterialCardView simPanel;

  @NonNull
  public final LinearLayout support;

  /**
   * Not a child view: inflate casts the inflated root itself to this type, so this field is the
   * same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Takes the root and the twenty-four views after it in field order and only stores them. The
   * argument order must match the call in inflate, because many neighbouring parameters share a
   * type and a swap would still compile.
   */
  private SettingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCardView alarmSettingsPanel2, @NonNull LinearLayout appSettings,
      @NonNull TextView appVersion, @NonNull ImageView avatar, @NonNull LinearLayout bluetoothSettings,
      @NonNull Button changeDevice, @NonNull LinearLayout controlButtons,
      @NonNull TextView deviceFirmware, @NonNull TextView deviceId, @NonNull TextView deviceModel,
      @NonNull LinearLayout deviceSettings, @NonNull ImageButton editDevice,
      @NonNull Button generatePin, @NonNull MaterialCardView generatePinPanel,
      @NonNull LinearLayout help, @NonNull LinearLayout linearLayout, @NonNull TextView pinCode,
      @NonNull TextView sim1, @NonNull LinearLayout sim1Panel, @NonNull TextView sim2,
      @NonNull LinearLayout sim2Panel, @NonNull MaterialCardView simPanel,
      @NonNull LinearLayout support, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.alarmSettingsPanel2 = alarmSettingsPanel2;
    this.appSettings = appSettings;
    this.appVersion = appVersion;
    this.avatar = avatar;
    this.bluetoothSettings = bluetoothSettings;
    this.changeDevice = changeDevice;
    this.controlButtons = controlButtons;
    this.deviceFirmware = deviceFirmware;
    this.deviceId = deviceId;
    this.deviceModel = deviceModel;
    this.deviceSettings = deviceSettings;
    this.editDevice = editDevice;
    this.generatePin = generatePin;
    this.generatePinPanel = generatePinPanel;
    this.help = help;
    this.linearLayout = linearLayout;
    this.pinCode = pinCode;
    this.sim1 = sim1;
    this.sim1Panel = sim1Panel;
    this.sim2 = sim2;
    this.sim2Panel = sim2Panel;
    this.simPanel = simPanel;
    this.support = support;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the tree is detached, and layout attributes on the
    // SwipeRefreshLayout element are not turned into layout params.
    View rootView = inflater.inflate(R.layout.fragment_settings, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Every failed null check breaks out of this labelled block, skipping the remaining lookups
    // and the return; id then holds the last ID assigned.
    missingId: {
      // This is the first lookup, so a layout lacking alarmSettingsPanel2 reports that name even
      // if other IDs are missing too.
      id = R.id.alarmSettingsPanel2;
      MaterialCardView alarmSettingsPanel2 = (MaterialCardView) ViewLookup.findChild(id, rootView);
      if (alarmSettingsPanel2 == null) {
        break missingId;
      }

      id = R.id.appSettings;
      LinearLayout appSettings = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (appSettings == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = (TextView) ViewLookup.findChild(id, rootView);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewLookup.findChild(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bluetoothSettings;
      LinearLayout bluetoothSettings = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (bluetoothSettings == null) {
        break missingId;
      }

      id = R.id.changeDevice;
      Button changeDevice = (Button) ViewLookup.findChild(id, rootView);
      if (changeDevice == null) {
        break missingId;
      }

      id = R.id.controlButtons;
      LinearLayout controlButtons = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (controlButtons == null) {
        break missingId;
      }

      id = R.id.deviceFirmware;
      TextView deviceFirmware = (TextView) ViewLookup.findChild(id, rootView);
      if (deviceFirmware == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = (TextView) ViewLookup.findChild(id, rootView);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.deviceModel;
      TextView deviceModel = (TextView) ViewLookup.findChild(id, rootView);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.deviceSettings;
      LinearLayout deviceSettings = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (deviceSettings == null) {
        break missingId;
      }

      // Example: if all eleven views from alarmSettingsPanel2 to deviceSettings are found and
      // editDevice is not, id is R.id.editDevice at the break, and the remaining eleven lookups
      // never run.
      id = R.id.editDevice;
      ImageButton editDevice = (ImageButton) ViewLookup.findChild(id, rootView);
      if (editDevice == null) {
        break missingId;
      }

      id = R.id.generatePin;
      Button generatePin = (Button) ViewLookup.findChild(id, rootView);
      if (generatePin == null) {
        break missingId;
      }

      id = R.id.generatePinPanel;
      MaterialCardView generatePinPanel = (MaterialCardView) ViewLookup.findChild(id, rootView);
      if (generatePinPanel == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (help == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pinCode;
      TextView pinCode = (TextView) ViewLookup.findChild(id, rootView);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.sim1;
      TextView sim1 = (TextView) ViewLookup.findChild(id, rootView);
      if (sim1 == null) {
        break missingId;
      }

      id = R.id.sim1Panel;
      LinearLayout sim1Panel = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (sim1Panel == null) {
        break missingId;
      }

      id = R.id.sim2;
      TextView sim2 = (TextView) ViewLookup.findChild(id, rootView);
      if (sim2 == null) {
        break missingId;
      }

      id = R.id.sim2Panel;
      LinearLayout sim2Panel = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (sim2Panel == null) {
        break missingId;
      }

      id = R.id.simPanel;
      MaterialCardView simPanel = (MaterialCardView) ViewLookup.findChild(id, rootView);
      if (simPanel == null) {
        break missingId;
      }

      id = R.id.support;
      LinearLayout support = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (support == null) {
        break missingId;
      }

      // This cast runs only after all twenty-three lookups succeed, so a root that is not a
      // SwipeRefreshLayout shows up as ClassCastException, not as a missing-view message.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new SettingsBinding((SwipeRefreshLayout) rootView, alarmSettingsPanel2, appSettings,
          appVersion, avatar, bluetoothSettings, changeDevice, controlButtons, deviceFirmware,
          deviceId, deviceModel, deviceSettings, editDevice, generatePin, generatePinPanel, help,
          linearLayout, pinCode, sim1, sim1Panel, sim2, sim2Panel, simPanel, support, swipeRefresh);
    }
    // getResourceName yields the full package:type/entry form, so the message names the view
    // together with its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
