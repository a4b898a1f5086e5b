/*
 * Inflates one service-event history row and hands out its five views as final fields. inflate
 * finds the title, subtitle, icon and track view inside the inflated root, in that order. The id
 * variable tracks the view being sought, so a null lookup breaks out of the block with that id
 * still set, and the exception names it. Only a complete set of views reaches the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import ru.melritra.connect.R;
import ru.melritra.feature.control.ui.views.HistoryTrackIcon;

/** The views of one service-event row in the history: time and title, subtitle, event icon and track line. */
public final class ServiceEventBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final HistoryTrackIcon trackView;

    private ServiceEventBinding(@NonNull LinearLayout root, @NonNull TextView title, @NonNull TextView subTitle, @NonNull ImageView icon, @NonNull HistoryTrackIcon trackView) {
        this.root = root;
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
        this.trackView = trackView;
    }

    /** Inflates into [parent]'s layout params without attaching; a missing view throws naming it. */
    @NonNull
    public static ServiceEventBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.history_service_event_item, parent, false);
        // Declared outside the labeled block so that the failure path after it can still read the
        // last id tried.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) break missingId;
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;
            id = R.id.trackView;
            HistoryTrackIcon trackView = ViewBindings.findChildViewById(rootView, id);
            if (trackView == null) break missingId;
            // The cast requires the layout's root element to be a LinearLayout; any other root
            // throws a ClassCastException here.
            return new ServiceEventBinding((LinearLayout) rootView, title, subTitle, icon, trackView);
        }
        // For example, if trackView is absent, id still holds R.id.trackView and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
