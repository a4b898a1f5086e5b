/*
 * Inflates the notification-settings layout without a parent and keeps its views in a holder with
 * final public fields: two sound rows with their texts and delete buttons, and a rules text. The
 * static inflate method is the only way to get an instance. It inflates the layout, looks up seven
 * children by ID in a fixed order, and passes them with the root to the private constructor. If
 * any child is missing, construction stops with a NullPointerException that names that child's
 * resource, so a returned binding never holds a null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import ru.melritra.connect.R;

import util.ViewLookup;

public final class AppNotificationSettingsBinding {
  @NonNull
  public final AppCompatTextView alarmPushSound;

  @NonNull
  public final LinearLayout alarmPushSoundPanel;

  @NonNull
  public final ImageButton deleteAlarmPushSound;

  @NonNull
  public final ImageButton deletePushSound;

  @NonNull
  public final AppCompatTextView pushRules;

  @NonNull
  public final AppCompatTextView pushSound;

  @NonNull
  public final LinearLayout pushSoundPanel;

  /**
   * The inflated layout root itself, cast to LinearLayout, rather than a child found by ID.
   */
  @NonNull
  public final LinearLayout root;

  private AppNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alarmPushSound, @NonNull LinearLayout alarmPushSoundPanel,
      @NonNull ImageButton deleteAlarmPushSound, @NonNull ImageButton deletePushSound,
      @NonNull AppCompatTextView pushRules, @NonNull AppCompatTextView pushSound,
      @NonNull LinearLayout pushSoundPanel, @NonNull LinearLayout root) {
    this.alarmPushSound = alarmPushSound;
    this.alarmPushSoundPanel = alarmPushSoundPanel;
    this.deleteAlarmPushSound = deleteAlarmPushSound;
    this.deletePushSound = deletePushSound;
    this.pushRules = pushRules;
    this.pushSound = pushSound;
    this.pushSoundPanel = pushSoundPanel;
    this.root = root;
  }

  @NonNull
  public static AppNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the tree is detached, and layout attributes on the
    // root element are not turned into layout params.
    View rootView = inflater.inflate(R.layout.fragment_app_notification_settings, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // A failed check breaks out of this labelled block, skipping the return and reaching the
    // throw; id keeps the value set just before that lookup.
    missingId: {
      id = R.id.alarmPushSound;
      AppCompatTextView alarmPushSound = (AppCompatTextView) ViewLookup.findChild(id, rootView);
      if (alarmPushSound == null) {
        break missingId;
      }

      id = R.id.alarmPushSoundPanel;
      LinearLayout alarmPushSoundPanel = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (alarmPushSoundPanel == null) {
        break missingId;
      }

      id = R.id.deleteAlarmPushSound;
      ImageButton deleteAlarmPushSound = (ImageButton) ViewLookup.findChild(id, rootView);
      if (deleteAlarmPushSound == null) {
        break missingId;
      }

      id = R.id.deletePushSound;
      ImageButton deletePushSound = (ImageButton) ViewLookup.findChild(id, rootView);
      if (deletePushSound == null) {
        break missingId;
      }

      id = R.id.pushRules;
      AppCompatTextView pushRules = (AppCompatTextView) ViewLookup.findChild(id, rootView);
      if (pushRules == null) {
        break missingId;
      }

      id = R.id.pushSound;
      AppCompatTextView pushSound = (AppCompatTextView) ViewLookup.findChild(id, rootView);
      if (pushSound == null) {
        break missingId;
      }

      id = R.id.pushSoundPanel;
      LinearLayout pushSoundPanel = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (pushSoundPanel == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than a missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      return new AppNotificationSettingsBinding((LinearLayout) rootView, alarmPushSound,
          alarmPushSoundPanel, deleteAlarmPushSound, deletePushSound, pushRules, pushSound,
          pushSoundPanel, root);
    }
    // Example: if the first four views are found but pushRules is absent, id is R.id.pushRules
    // here, and pushSound and pushSoundPanel are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
