/*
 * Inflates the last-events layout and binds its list, checking that the list is present before any
 * field is set. The layout's root is itself the pull-to-refresh, so one object serves as both root
 * and swipeRefresh.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import ru.melritra.connect.R;

/** The views of the server's last-events strip: the list in its pull-to-refresh. */
public final class HistoryFragmentBinding2 {
    @NonNull
    public final SwipeRefreshLayout root;

    @NonNull
    public final RecyclerView lastEventsListView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private HistoryFragmentBinding2(@NonNull SwipeRefreshLayout root, @NonNull RecyclerView lastEventsListView) {
        this.root = root;
        this.lastEventsListView = lastEventsListView;
        // The root doubles as the refresh view, so swipeRefresh and root are the same object, and
        // a listener set on either is set on both.
        this.swipeRefresh = root;
    }

    /** Inflates without a parent; a missing list throws naming it. */
    @NonNull
    public static HistoryFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_last_events2, null, false);
        int id = R.id.lastEventsListView;
        RecyclerView lastEventsListView = ViewBindings.findChildViewById(rootView, id);
        if (lastEventsListView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException unless the layout's root is a SwipeRefreshLayout.
        return new HistoryFragmentBinding2((SwipeRefreshLayout) rootView, lastEventsListView);
    }
}
