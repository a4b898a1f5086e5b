/*
 * Inflates the control-tabs layout and holds its views, checking that the pager and the tab strip
 * exist before it builds the binding. The inflate factory looks each required view up in turn, and
 * the first one absent stops the search; its resource name then goes into the thrown exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/** Binds the control tabs of a device: the page pager and its tab strip. */
public final class BluetoothControlBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout mainTabs;

  /** The connecting indicator, in layouts that have one. */
  @Nullable
  public final View connectingView;

  private BluetoothControlBinding(@NonNull View root, @NonNull ViewPager viewPager,
      @NonNull TabLayout mainTabs) {
    this.root = root;
    this.viewPager = viewPager;
    this.mainTabs = mainTabs;
    // Unlike the pager and the tabs, a missing connecting view does not make inflation fail; the
    // field simply holds null, so callers check it before use.
    this.connectingView = ViewLookup.findChildViewById(R.id.connectingView, root);
  }

  @NonNull
  public static BluetoothControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without any parent layout params.
    View rootView = inflater.inflate(R.layout.fragment_control_tabs, null, false);
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewLookup.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.mainTabs;
      TabLayout mainTabs = ViewLookup.findChildViewById(id, rootView);
      if (mainTabs == null) {
        break missingId;
      }
      return new BluetoothControlBinding(rootView, viewPager, mainTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
