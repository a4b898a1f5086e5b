/*
 * Inflates the heater stop layout and resolves its two sliders by ID. It returns a binding only if
 * both exist and otherwise throws a NullPointerException that names the first missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import ru.melritra.ui.views.settings.SettingsSliderView;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the pre-heater stop page: stop temperature and stop time.
 */
public final class HeaterSettingsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SettingsSliderView heaterStopTemp;

  @NonNull
  public final SettingsSliderView heaterStopTime;

  private HeaterSettingsBinding(@NonNull LinearLayout root,
      @NonNull SettingsSliderView heaterStopTemp,
      @NonNull SettingsSliderView heaterStopTime) {
    this.root = root;
    this.heaterStopTemp = heaterStopTemp;
    this.heaterStopTime = heaterStopTime;
  }

  @NonNull
  public static HeaterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent, so the caller attaches root.
    View rootView = inflater.inflate(R.layout.fragment_heater_settings, null, false);
    int id;
    // heaterStopTemp is checked first: if both sliders are missing, the message names
    // heaterStopTemp and heaterStopTime is never looked up.
    missingId: {
      id = R.id.heaterStopTemp;
      SettingsSliderView heaterStopTemp = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (heaterStopTemp == null) {
        break missingId;
      }

      id = R.id.heaterStopTime;
      SettingsSliderView heaterStopTime = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (heaterStopTime == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; a view found under either ID that is not a SettingsSliderView
      // would already have thrown ClassCastException at its cast.
      return new HeaterSettingsBinding((LinearLayout) rootView, heaterStopTemp, heaterStopTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
