/*
 * Inflates the NAV heater settings layout and resolves seven child views by ID. These are the
 * loading and refresh views, the enable switch, the heaterSettings column, a tab strip, a pager
 * and the save button. inflate stops at the first ID that is absent and throws naming it, so an
 * instance always has every field set. Filling the pager is left to the caller.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.tabs.TabLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the NAV tracker's pre-heater settings: the heater switch and its tabbed pages.
 */
public final class FragmentNavBrivanexSettingsBinding {
  /**
   * Unlike the other bindings in this package, the root here is exposed as rootView rather than
   * root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Switch heaterEnabled;

  @NonNull
  public final LinearLayout heaterSettings;

  /**
   * tabs and viewPager are bound independently, and nothing in this class links the tab strip to
   * the pager.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LoadingButton saveButton;

  private FragmentNavBrivanexSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Switch heaterEnabled,
      @NonNull LinearLayout heaterSettings,
      @NonNull TabLayout tabs,
      @NonNull ViewPager viewPager,
      @NonNull LoadingButton saveButton) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.heaterEnabled = heaterEnabled;
    this.heaterSettings = heaterSettings;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentNavBrivanexSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent and attachToRoot false, the caller must add rootView
    // to a container.
    View rootView = inflater.inflate(R.layout.fragment_nav_brivanex_settings, null, false);
    int id;
    // Each step sets id first so the break path can name the view. For example, a layout lacking
    // tabs breaks with id = R.id.tabs, and viewPager and saveButton go unchecked.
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

      id = R.id.heaterEnabled;
      // The view is cast to android.widget.Switch; a different widget class under this ID throws
      // ClassCastException.
      Switch heaterEnabled = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (heaterEnabled == null) {
        break missingId;
      }

      id = R.id.heaterSettings;
      LinearLayout heaterSettings = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (heaterSettings == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewLookup.findChildViewById(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewLookup.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LoadingButton saveButton = (LoadingButton) ViewLookup.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout.
      return new FragmentNavBrivanexSettingsBinding((LinearLayout) rootView, loadingView, swipeRefresh, heaterEnabled, heaterSettings, tabs, viewPager, saveButton);
    }
    // Reached only through a break; the resource name makes the failing ID readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
