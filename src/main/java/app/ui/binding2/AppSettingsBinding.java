/*
 * Inflates the tabbed app-settings layout without a parent and exposes its root, tab strip and
 * pager through final fields. inflate is the only way to build an instance, and it throws a
 * NullPointerException naming the first child ID it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

public final class AppSettingsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private AppSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.root = root;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_app_settings, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before tabs is searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewLookup.findChild(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewLookup.findChild(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      return new AppSettingsBinding((LinearLayout) rootView, root, tabs, viewPager);
    }
    // Reached only through a break; id is R.id.tabs or R.id.viewPager, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
