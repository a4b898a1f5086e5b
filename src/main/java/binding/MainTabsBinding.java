/*
 * Inflates fragment_main_tabs and returns its LinearLayout root with the TabLayout and ViewPager
 * it requires. Lookups use androidx ViewBindings.findChildViewById, whose generic return type lets
 * each assignment pick its type without an explicit cast. A missing view throws a
 * NullPointerException naming its id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import ru.melritra.connect.R;

/** The views of the history tabs host: the tab strip and its pager. */
public final class MainTabsBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewPager;

    private MainTabsBinding(@NonNull LinearLayout root, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
        this.root = root;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /** Inflates without a parent; a missing view throws naming it. */
    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_main_tabs, null, false);
        int id;
        missingId: {
            id = R.id.tabs;
            // ViewBindings.findChildViewById searches the root's children, not the root itself,
            // and returns null when no view has the id. A view of another class fails with
            // ClassCastException at this assignment.
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) break missingId;
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;
            // Both children were found; only the root's cast to LinearLayout can still throw.
            return new MainTabsBinding((LinearLayout) rootView, tabs, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
