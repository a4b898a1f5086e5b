/*
 * Inflates the engine-stop autostart layout without a parent and holds its ScrollView root and two
 * slider views in final fields. inflate either returns a binding with all three set or throws a
 * NullPointerException naming the first child ID it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import ru.melritra.ui.views.settings.SettingsSliderView;

import ru.melritra.connect.R;

import util.ViewLookup;

public final class AutostartEngineStopBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SettingsSliderView autostartStopTemp;

  @NonNull
  public final SettingsSliderView autostartStopTime;

  private AutostartEngineStopBinding(@NonNull ScrollView rootView,
      @NonNull SettingsSliderView autostartStopTemp,
      @NonNull SettingsSliderView autostartStopTime) {
    this.rootView = rootView;
    this.autostartStopTemp = autostartStopTemp;
    this.autostartStopTime = autostartStopTime;
  }

  @NonNull
  public static AutostartEngineStopBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_autostart_engine_stop, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // A failed check breaks out of this block to the throw, and id keeps the ID of that lookup;
    // for example, it is R.id.autostartStopTime when only the temperature slider is found.
    missingId: {
      id = R.id.autostartStopTemp;
      SettingsSliderView autostartStopTemp = (SettingsSliderView) ViewLookup.findChild(id, rootView);
      if (autostartStopTemp == null) {
        break missingId;
      }

      id = R.id.autostartStopTime;
      SettingsSliderView autostartStopTime = (SettingsSliderView) ViewLookup.findChild(id, rootView);
      if (autostartStopTime == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after both lookups succeed.
      return new AutostartEngineStopBinding((ScrollView) rootView, autostartStopTemp,
          autostartStopTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
