/*
 * Inflates a layout whose root must be a CoordinatorLayout containing a RecyclerView, a
 * ProgressBar and a SwipeRefreshLayout, and returns them as final fields. It throws with the
 * resource name of the first required child that is missing.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;
import ru.melritra.connect.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RulesSettingsBinding {
    @NonNull
    public final ProgressBar loadingView;

    /**
     * The inflated root itself, cast rather than looked up. Callers attach it, since inflate
     * leaves it without a parent.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RecyclerView rulesList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private RulesSettingsBinding(@NonNull CoordinatorLayout rootView,
                                 @NonNull ProgressBar loadingView, @NonNull CoordinatorLayout root,
                                 @NonNull RecyclerView rulesList,
                                 @NonNull SwipeRefreshLayout swipeRefresh) {
        this.loadingView = loadingView;
        this.root = root;
        this.rulesList = rulesList;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static RulesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_rules_settings, null, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.loadingView;
            ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // This cast runs after the loadingView lookup, so a missing loadingView is reported
            // before a wrong root class could raise ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = R.id.rulesList;
            RecyclerView rulesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rulesList == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded, so no field is ever null.
            return new RulesSettingsBinding(root, loadingView, root,
                    rulesList, swipeRefresh);
        }
        // If rulesList is missing, id still holds R.id.rulesList, and the message ends with its
        // package:id/rulesList name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
