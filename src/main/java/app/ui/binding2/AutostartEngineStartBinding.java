/*
 * Inflates the engine-start autostart layout without a parent and holds its two slider views and
 * its fuel switch in final fields. The static inflate method looks them up by ID in a fixed order.
 * It builds the binding only if all three are found, and otherwise throws a NullPointerException
 * naming the first absent ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;

import ru.melritra.ui.views.settings.SettingsSliderView;

import ru.melritra.connect.R;

import util.ViewLookup;

public final class AutostartEngineStartBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SettingsSliderView autostartStartTemp;

  @NonNull
  public final SettingsSliderView autostartStartVoltage;

  @NonNull
  public final Switch considerFuel;

  private AutostartEngineStartBinding(@NonNull ScrollView rootView,
      @NonNull SettingsSliderView autostartStartTemp,
      @NonNull SettingsSliderView autostartStartVoltage, @NonNull Switch considerFuel) {
    this.rootView = rootView;
    this.autostartStartTemp = autostartStartTemp;
    this.autostartStartVoltage = autostartStartVoltage;
    this.considerFuel = considerFuel;
  }

  @NonNull
  public static AutostartEngineStartBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is detached: there is no parent to attach it to or to build layout params for its
    // root from.
    View rootView = inflater.inflate(R.layout.fragment_autostart_engine_start, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.autostartStartTemp;
      SettingsSliderView autostartStartTemp = (SettingsSliderView) ViewLookup.findChild(id, rootView);
      if (autostartStartTemp == null) {
        break missingId;
      }

      id = R.id.autostartStartVoltage;
      SettingsSliderView autostartStartVoltage = (SettingsSliderView) ViewLookup.findChild(id, rootView);
      if (autostartStartVoltage == null) {
        break missingId;
      }

      id = R.id.considerFuel;
      Switch considerFuel = (Switch) ViewLookup.findChild(id, rootView);
      if (considerFuel == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all lookups, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      return new AutostartEngineStartBinding((ScrollView) rootView, autostartStartTemp,
          autostartStartVoltage, considerFuel);
    }
    // Example: if autostartStartTemp is found but autostartStartVoltage is not, the break leaves
    // id at R.id.autostartStartVoltage, and considerFuel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
