/*
 * Inflates the last-events layout, whose root is a FrameLayout holding the refreshable list and a
 * separate loading view. It then checks the list, the loading view and the refresh layout in that
 * order. The first one missing is named in the thrown NullPointerException; otherwise a binding
 * with all four views is returned.
 */
package ma;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import ru.melritra.connect.R;

/** The views of the last-events strip: the list in its pull-to-refresh, and the loading spinner. */
public final class HistoryFragmentBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView lastEventsListView;

    @NonNull
    public final View loading;

    /**
     * Found by its own id as a child of the FrameLayout root, so it is a different object from
     * root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private HistoryFragmentBinding(@NonNull FrameLayout root, @NonNull RecyclerView lastEventsListView,
                                   @NonNull View loading, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.lastEventsListView = lastEventsListView;
        this.loading = loading;
        this.swipeRefresh = swipeRefresh;
    }

    /** Inflates without a parent; a missing view throws naming it. */
    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_last_events, null, false);
        int id;
        // id tracks the lookup in progress, so a break leaves it on the missing view: with the
        // list and loading found but no refresh layout, the message names swipeRefresh.
        missingId: {
            id = R.id.lastEventsListView;
            RecyclerView lastEventsListView = ViewBindings.findChildViewById(rootView, id);
            if (lastEventsListView == null) break missingId;
            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) break missingId;
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break missingId;
            return new HistoryFragmentBinding((FrameLayout) rootView, lastEventsListView, loading, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
