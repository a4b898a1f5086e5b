/*
 * Inflates fragment_roaming detached from any parent and collects fourteen child views, plus the
 * root cast to LinearLayout, into one object. inflate looks up each ID in field order, each lookup
 * nested in the success of the one before. It returns a binding only when all are found. On the
 * first missing ID it stops and throws a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * References to the views of R.layout.fragment_roaming. Built only by inflate, after all 15
 * lookups have passed, so no field is null.
 */
public final class RoamingBinding {

    /**
     * The inflated root itself, cast to LinearLayout only after every child lookup has passed.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView add;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final TextView cost;

    /**
     * The only ImageView field; the cast in inflate throws ClassCastException if the view under
     * R.id.imageView has another class.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout infoPanel;

    @NonNull
    public final LinearLayout infoRoaming;

    @NonNull
    public final TextView period;

    @NonNull
    public final TextView periodLabel;

    /**
     * A LinearLayout, unlike the TextView fields around it; the cast in inflate requires that
     * class under R.id.range.
     */
    @NonNull
    public final LinearLayout range;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final TextView since;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView to;

    /**
     * Stores the arguments as given with no checks. Most parameters are TextView, so a reordered
     * argument in the call from inflate would compile unnoticed; that call must keep this order.
     */
    private RoamingBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
            @NonNull LinearLayout buttons, @NonNull TextView cost,
            @NonNull ImageView imageView, @NonNull ConstraintLayout infoPanel,
            @NonNull LinearLayout infoRoaming, @NonNull TextView period, @NonNull TextView periodLabel,
            @NonNull LinearLayout range, @NonNull TextView secondTitle, @NonNull TextView since,
            @NonNull TextView status, @NonNull TextView title, @NonNull TextView to) {
        this.rootView = rootView;
        this.add = add;
        this.buttons = buttons;
        this.cost = cost;
        this.imageView = imageView;
        this.infoPanel = infoPanel;
        this.infoRoaming = infoRoaming;
        this.period = period;
        this.periodLabel = periodLabel;
        this.range = range;
        this.secondTitle = secondTitle;
        this.since = since;
        this.status = status;
        this.title = title;
        this.to = to;
    }

    @NonNull
    public static RoamingBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the tree is returned unattached, and the caller must add
        // rootView to a container.
        View view = inflater.inflate(R.layout.fragment_roaming, null, false);
        // id is set before each lookup so that, when one fails, the throw at the end still has the
        // failing ID.
        int id = R.id.add;
        // Casting null is legal, so a missing view reaches the null check; a view of another class
        // throws ClassCastException here instead.
        TextView add = (TextView) ViewLookup.findChildViewById(id, view);
        if (add != null) {
            // R.id.buttons, infoPanel, period, periodLabel, status and title are also used by
            // PandoraVipBinding. Each lookup searches only the view inflated here, so the two
            // layouts do not interfere.
            id = R.id.buttons;
            LinearLayout buttons = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (buttons != null) {
                id = R.id.cost;
                TextView cost = (TextView) ViewLookup.findChildViewById(id, view);
                if (cost != null) {
                    id = R.id.imageView;
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imageView != null) {
                        id = R.id.infoPanel;
                        ConstraintLayout infoPanel = (ConstraintLayout) ViewLookup.findChildViewById(id, view);
                        if (infoPanel != null) {
                            id = R.id.infoRoaming;
                            LinearLayout infoRoaming = (LinearLayout) ViewLookup.findChildViewById(id, view);
                            if (infoRoaming != null) {
                                id = R.id.period;
                                TextView period = (TextView) ViewLookup.findChildViewById(id, view);
                                if (period != null) {
                                    id = R.id.periodLabel;
                                    TextView periodLabel = (TextView) ViewLookup.findChildViewById(id, view);
                                    if (periodLabel != null) {
                                        id = R.id.range;
                                        LinearLayout range = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                        if (range != null) {
                                            id = R.id.secondTitle;
                                            TextView secondTitle = (TextView) ViewLookup.findChildViewById(id, view);
                                            if (secondTitle != null) {
                                                id = R.id.since;
                                                TextView since = (TextView) ViewLookup.findChildViewById(id, view);
                                                if (since != null) {
                                                    id = R.id.status;
                                                    TextView status = (TextView) ViewLookup.findChildViewById(id, view);
                                                    if (status != null) {
                                                        id = R.id.title;
                                                        TextView title = (TextView) ViewLookup.findChildViewById(id, view);
                                                        if (title != null) {
                                                            id = R.id.to;
                                                            TextView to = (TextView) ViewLookup.findChildViewById(id, view);
                                                            if (to != null) {
                                                                // Reached only after the last lookup succeeds; if
                                                                // the layout's root is not a LinearLayout, the cast
                                                                // throws ClassCastException.
                                                                return new RoamingBinding((LinearLayout) view, add, buttons, cost, imageView, infoPanel, infoRoaming, period, periodLabel, range, secondTitle, since, status, title, to);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the failure path gets here. For example, if add through since are found but status
        // is missing, id is R.id.status and the message ends with id/status; title and R.id.to are
        // never searched.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
