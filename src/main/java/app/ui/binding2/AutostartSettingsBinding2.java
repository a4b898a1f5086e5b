/*
 * Inflates the device autostart settings screen and binds nine views: the LinearLayout root, an
 * enable switch, a progress indicator, a swipe-to-refresh container, two panels, a tab strip, a
 * pager and a loading-style save button. inflate checks the eight children in declaration order
 * and returns a binding only if each exists; otherwise it throws a NullPointerException naming the
 * first missing id. It does not connect the tabs to the pager or set any listener, and the
 * returned root has no parent, so that wiring and attaching fall to the caller.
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
 * Binds the engine autostart settings screen: the autostart switch, the tabbed pages and the save button.
 */
public final class AutostartSettingsBinding2 {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Switch autostartEnabled;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout settingsPanel;

  @NonNull
  public final LinearLayout autostartSettings;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LoadingButton saveButton;

  private AutostartSettingsBinding2(@NonNull LinearLayout root,
      @NonNull Switch autostartEnabled,
      @NonNull ProgressBar loadingView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout settingsPanel,
      @NonNull LinearLayout autostartSettings,
      @NonNull TabLayout tabs,
      @NonNull ViewPager viewPager,
      @NonNull LoadingButton saveButton) {
    this.root = root;
    this.autostartEnabled = autostartEnabled;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.settingsPanel = settingsPanel;
    this.autostartSettings = autostartSettings;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.saveButton = saveButton;
  }

  @NonNull
  public static AutostartSettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent with attachToRoot false leaves the root's layout_ attributes
    // unapplied and the tree detached.
    View rootView = inflater.inflate(R.layout.fragment_device_autostart_settings, null, false);
    int id;
    // Order matters only for failure: if both tabs and viewPager are missing, the message names
    // tabs because it is checked first.
    missingId: {
      id = R.id.autostartEnabled;
      Switch autostartEnabled = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (autostartEnabled == null) {
        break missingId;
      }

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

      id = R.id.settingsPanel;
      LinearLayout settingsPanel = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (settingsPanel == null) {
        break missingId;
      }

      id = R.id.autostartSettings;
      LinearLayout autostartSettings = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (autostartSettings == null) {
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

      // Nine arguments in constructor order; swapping same-typed views such as settingsPanel and
      // autostartSettings would compile but bind the wrong views.
      return new AutostartSettingsBinding2((LinearLayout) rootView, autostartEnabled, loadingView, swipeRefresh, settingsPanel, autostartSettings, tabs, viewPager, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
