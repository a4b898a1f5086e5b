/*
 * Inflates the autostart schedule layout, whose root is a LinearLayout, and binds seven per-day
 * schedule rows, a daily row and a slider for periodic starts. inflate looks up all nine children
 * in a fixed order: day1 to day7, then daily, then autostartPeriodically. It returns a binding
 * only when each lookup returns a view; the first null ends the search and produces a
 * NullPointerException carrying that view's resource name. Callers get an unattached view tree and
 * must add it to a container themselves.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import ru.melritra.feature.settings.ui.device.autostart.tabs.views.AutostartScheduleView;
import ru.melritra.ui.views.settings.SettingsSliderView;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the autostart schedule page: a row per weekday, the daily row and the periodic start slider.
 */
public final class AutostartSettingsBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * day1 to day7 are separate fields of the same view type; this code ties no weekday to any
   * number.
   */
  @NonNull
  public final AutostartScheduleView day1;

  @NonNull
  public final AutostartScheduleView day2;

  @NonNull
  public final AutostartScheduleView day3;

  @NonNull
  public final AutostartScheduleView day4;

  @NonNull
  public final AutostartScheduleView day5;

  @NonNull
  public final AutostartScheduleView day6;

  @NonNull
  public final AutostartScheduleView day7;

  @NonNull
  public final AutostartScheduleView daily;

  @NonNull
  public final SettingsSliderView autostartPeriodically;

  /**
   * Private; all ten fields are final and set only here, and inflate calls this only after every
   * lookup succeeded, so a binding never holds a null view.
   */
  private AutostartSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AutostartScheduleView day1,
      @NonNull AutostartScheduleView day2,
      @NonNull AutostartScheduleView day3,
      @NonNull AutostartScheduleView day4,
      @NonNull AutostartScheduleView day5,
      @NonNull AutostartScheduleView day6,
      @NonNull AutostartScheduleView day7,
      @NonNull AutostartScheduleView daily,
      @NonNull SettingsSliderView autostartPeriodically) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.daily = daily;
    this.autostartPeriodically = autostartPeriodically;
  }

  @NonNull
  public static AutostartSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.autostart_settings, null, false);
    int id;
    // Each break leaves this labelled block with id naming the lookup that failed; a successful
    // pass ends at the return inside the block and never reaches the code after it.
    missingId: {
      id = R.id.day1;
      AutostartScheduleView day1 = (AutostartScheduleView) ViewLookup.findChildViewById(id, rootView);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      AutostartScheduleView day2 = (AutostartScheduleView) ViewLookup.findChildViewById(id, rootView);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      AutostartScheduleView day3 = (AutostartScheduleView) ViewLookup.findChildViewById(id, rootView);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      AutostartScheduleView day4 = (AutostartScheduleView) ViewLookup.findChildViewById(id, rootView);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      AutostartScheduleView day5 = (AutostartScheduleView) ViewLookup.findChildViewById(id, rootView);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      AutostartScheduleView day6 = (AutostartScheduleView) ViewLookup.findChildViewById(id, rootView);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      AutostartScheduleView day7 = (AutostartScheduleView) ViewLookup.findChildViewById(id, rootView);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.daily;
      AutostartScheduleView daily = (AutostartScheduleView) ViewLookup.findChildViewById(id, rootView);
      if (daily == null) {
        break missingId;
      }

      id = R.id.autostartPeriodically;
      SettingsSliderView autostartPeriodically = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (autostartPeriodically == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new AutostartSettingsBinding((LinearLayout) rootView, day1, day2, day3, day4, day5, day6, day7, daily, autostartPeriodically);
    }
    // Example: with day1 to day6 present and day7 absent, id equals R.id.day7 and the message ends
    // in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
