/*
 * Inflates one track-end history row and checks that its four required child views exist. The
 * lookups go title, subtitle, track view, then track info. Each null result breaks out with id
 * still set to the view that failed, and the code after the block turns that id into a resource
 * name for the exception, so nothing partial is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import ru.melritra.connect.R;
import ru.melritra.feature.control.ui.views.HistoryTrackIcon;

/** The views of a track-end row in the history: time and title, address, track line, distance and duration. */
public final class TrackEndBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final HistoryTrackIcon trackView;

    @NonNull
    public final TextView trackInfo;

    private TrackEndBinding(@NonNull LinearLayout root, @NonNull TextView title, @NonNull TextView subTitle, @NonNull HistoryTrackIcon trackView, @NonNull TextView trackInfo) {
        this.root = root;
        this.title = title;
        this.subTitle = subTitle;
        this.trackView = trackView;
        this.trackInfo = trackInfo;
    }

    /** Inflates into [parent]'s layout params without attaching; a missing view throws naming it. */
    @NonNull
    public static TrackEndBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.history_track_end_item, parent, false);
        // The id is written before each lookup so that a failure reports the right view.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) break missingId;
            id = R.id.trackView;
            HistoryTrackIcon trackView = ViewBindings.findChildViewById(rootView, id);
            if (trackView == null) break missingId;
            id = R.id.trackInfo;
            TextView trackInfo = ViewBindings.findChildViewById(rootView, id);
            if (trackInfo == null) break missingId;
            // The root is cast, not looked up: the layout's top element must be a LinearLayout, or
            // this line throws.
            return new TrackEndBinding((LinearLayout) rootView, title, subTitle, trackView, trackInfo);
        }
        // Reached only by a break: if trackInfo is missing, for example, id is R.id.trackInfo and
        // its name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
