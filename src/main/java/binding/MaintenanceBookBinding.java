/*
 * Holds the views of the maintenance book layout, whose root is itself the pull-to-refresh
 * container around the web view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import ru.melritra.connect.R;

/** The maintenance book page: its web view in a pull-to-refresh. */
public final class MaintenanceBookBinding {
    @NonNull
    public final SwipeRefreshLayout root;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final WebView webView;

    private MaintenanceBookBinding(@NonNull SwipeRefreshLayout root, @NonNull WebView webView) {
        this.root = root;
        // The root and swipeRefresh are one object, so the refresh layout needs no lookup of its
        // own.
        this.swipeRefresh = root;
        this.webView = webView;
    }

    /** Inflates without a parent; a missing web view throws naming it. */
    @NonNull
    public static MaintenanceBookBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_maintenance_book, null, false);
        int id = R.id.webView;
        // ViewBindings searches the root's children and their descendants, not the root itself, so
        // only the web view is looked up.
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast rather than searched for, so a layout whose root is not a
        // SwipeRefreshLayout throws ClassCastException here.
        return new MaintenanceBookBinding((SwipeRefreshLayout) rootView, webView);
    }
}
