/*
 * Inflates the pre-heater settings layout and holds eleven non-null views: the linear root,
 * progress bar, pull-to-refresh layout, the brivanexEnabled switch, two nested linear layouts,
 * three sliders, the dontStopBrivanex switch and the save button. inflate looks up the ten
 * children through ViewLookup in field order and constructs the binding only when all are found.
 * The first missing id is resolved to its resource name and thrown in a NullPointerException, so
 * the views after it are never searched for.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dx.dxloadingbutton.lib.LoadingButton;
import ru.melritra.ui.views.settings.SettingsSliderView;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the pre-heater settings: the heater switch, on/off temperatures, run time.
 */
public final class FragmentPreheaterSettingsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Switch brivanexEnabled;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final LinearLayout brivanexSettings;

  @NonNull
  public final SettingsSliderView brivanexOnTemp;

  @NonNull
  public final SettingsSliderView brivanexOffTemp;

  @NonNull
  public final SettingsSliderView brivanexTime;

  @NonNull
  public final Switch dontStopBrivanex;

  @NonNull
  public final LoadingButton saveButton;

  private FragmentPreheaterSettingsBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar loadingView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Switch brivanexEnabled,
      @NonNull LinearLayout settings,
      @NonNull LinearLayout brivanexSettings,
      @NonNull SettingsSliderView brivanexOnTemp,
      @NonNull SettingsSliderView brivanexOffTemp,
      @NonNull SettingsSliderView brivanexTime,
      @NonNull Switch dontStopBrivanex,
      @NonNull LoadingButton saveButton) {
    this.root = root;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.brivanexEnabled = brivanexEnabled;
    this.settings = settings;
    this.brivanexSettings = brivanexSettings;
    this.brivanexOnTemp = brivanexOnTemp;
    this.brivanexOffTemp = brivanexOffTemp;
    this.brivanexTime = brivanexTime;
    this.dontStopBrivanex = dontStopBrivanex;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentPreheaterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes yield no params here; the caller
    // attaches the root where it needs it.
    View rootView = inflater.inflate(R.layout.fragment_preheater_settings, null, false);
    // Kept outside the labelled block so the id of the failed lookup survives the break and
    // reaches the message.
    int id;
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewLookup.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.brivanexEnabled;
      Switch brivanexEnabled = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (brivanexEnabled == null) {
        break missingId;
      }

      // settings is looked up before brivanexSettings; if both are missing only settings is named,
      // because the first break stops the search.
      id = R.id.settings;
      LinearLayout settings = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (settings == null) {
        break missingId;
      }

      id = R.id.brivanexSettings;
      LinearLayout brivanexSettings = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (brivanexSettings == null) {
        break missingId;
      }

      // The three sliders share the SettingsSliderView type; each is found by its own id and cast,
      // so a view of another type under that id throws ClassCastException.
      id = R.id.brivanexOnTemp;
      SettingsSliderView brivanexOnTemp = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (brivanexOnTemp == null) {
        break missingId;
      }

      id = R.id.brivanexOffTemp;
      SettingsSliderView brivanexOffTemp = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (brivanexOffTemp == null) {
        break missingId;
      }

      id = R.id.brivanexTime;
      SettingsSliderView brivanexTime = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
      if (brivanexTime == null) {
        break missingId;
      }

      id = R.id.dontStopBrivanex;
      Switch dontStopBrivanex = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (dontStopBrivanex == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LoadingButton saveButton = (LoadingButton) ViewLookup.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the root itself is cast to
      // LinearLayout, which throws ClassCastException for another root type.
      return new FragmentPreheaterSettingsBinding((LinearLayout) rootView, loadingView, swipeRefresh, brivanexEnabled, settings, brivanexSettings, brivanexOnTemp, brivanexOffTemp, brivanexTime, dontStopBrivanex, saveButton);
    }
    // For example, with every view present except dontStopBrivanex, id equals
    // R.id.dontStopBrivanex here and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
