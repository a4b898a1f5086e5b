/*
 * Turns the fragment_pandora_vip layout into one object of typed view references. inflate builds
 * the view tree detached from any parent, then looks up twenty-one child IDs one at a time, each
 * lookup nested inside the success of the one before. When all are found, it passes them, with the
 * root cast to RelativeLayout, to the private constructor. When one is missing, it stops and
 * throws a NullPointerException naming that ID. A binding's fields are final and set once, and the
 * class keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Holds a reference to each listed view in R.layout.fragment_pandora_vip, so callers need no
 * lookups of their own. The constructor is private and only inflate calls it, after checking every
 * reference, so a held binding never has a null field.
 */
public final class PandoraVipBinding {

    /**
     * The root of the inflated tree itself, not a looked-up child; every other field comes from a
     * lookup that starts from this view.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Looked up first, so if R.id.addYear is absent no other lookup runs and the error names
     * addYear.
     */
    @NonNull
    public final LinearLayout addYear;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final TextView costYear;

    @NonNull
    public final TextView description;

    /**
     * The only ConstraintLayout field. If the view under R.id.infoPanel has another class, the
     * cast in inflate throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ConstraintLayout infoPanel;

    /**
     * A LinearLayout found under R.id.infoVip, sixth in the lookup chain.
     */
    @NonNull
    public final LinearLayout infoVip;

    @NonNull
    public final TextView pandoraAssistance;

    /**
     * period and periodLabel are separate TextView fields, each needing its own ID in the layout;
     * a layout with only one of them fails in inflate.
     */
    @NonNull
    public final TextView period;

    @NonNull
    public final TextView periodLabel;

    /**
     * plusItem1 to plusItem7 are seven separate fields, not an array. Adding an eighth means a new
     * field, a new constructor parameter and one more nested lookup in inflate.
     */
    @NonNull
    public final LinearLayout plusItem1;

    @NonNull
    public final LinearLayout plusItem2;

    @NonNull
    public final LinearLayout plusItem3;

    @NonNull
    public final LinearLayout plusItem4;

    @NonNull
    public final LinearLayout plusItem5;

    @NonNull
    public final LinearLayout plusItem6;

    @NonNull
    public final LinearLayout plusItem7;

    @NonNull
    public final TextView smsLeft;

    @NonNull
    public final TextView smsLeftLabel;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView support;

    /**
     * Looked up last, so a binding is returned only after R.id.title is found too.
     */
    @NonNull
    public final TextView title;

    /**
     * Only stores its arguments and checks nothing, so the non-null guarantee rests on inflate
     * passing only views it found. Most neighbouring parameters share a type. A swapped argument
     * in the call at the end of inflate would still compile, so that call must keep this order.
     */
    private PandoraVipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addYear,
            @NonNull LinearLayout buttons, @NonNull TextView costYear,
            @NonNull TextView description, @NonNull ConstraintLayout infoPanel,
            @NonNull LinearLayout infoVip, @NonNull TextView pandoraAssistance,
            @NonNull TextView period, @NonNull TextView periodLabel,
            @NonNull LinearLayout plusItem1, @NonNull LinearLayout plusItem2,
            @NonNull LinearLayout plusItem3, @NonNull LinearLayout plusItem4,
            @NonNull LinearLayout plusItem5, @NonNull LinearLayout plusItem6,
            @NonNull LinearLayout plusItem7, @NonNull TextView smsLeft,
            @NonNull TextView smsLeftLabel, @NonNull TextView status, @NonNull TextView support,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.addYear = addYear;
        this.buttons = buttons;
        this.costYear = costYear;
        this.description = description;
        this.infoPanel = infoPanel;
        this.infoVip = infoVip;
        this.pandoraAssistance = pandoraAssistance;
        this.period = period;
        this.periodLabel = periodLabel;
        this.plusItem1 = plusItem1;
        this.plusItem2 = plusItem2;
        this.plusItem3 = plusItem3;
        this.plusItem4 = plusItem4;
        this.plusItem5 = plusItem5;
        this.plusItem6 = plusItem6;
        this.plusItem7 = plusItem7;
        this.smsLeft = smsLeft;
        this.smsLeftLabel = smsLeftLabel;
        this.status = status;
        this.support = support;
        this.title = title;
    }

    /**
     * Each call inflates and returns a new tree; nothing is cached, so two calls give two
     * independent bindings.
     */
    @NonNull
    public static PandoraVipBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back unattached. The root
        // element's layout_ attributes take effect only once a parent adds it, and the caller must
        // attach rootView itself.
        View view = inflater.inflate(R.layout.fragment_pandora_vip, null, false);
        // id always holds the ID of the lookup in progress: each step assigns it before searching.
        // When a search fails, the nested ifs fall straight through to the throw with the failing
        // ID still in id.
        int id = R.id.addYear;
        // A null result counts as missing. Casting null is legal in Java, so a missing view
        // reaches the null check. A present view of another class throws ClassCastException on
        // this line instead.
        LinearLayout addYear = (LinearLayout) ViewLookup.findChildViewById(id, view);
        if (addYear != null) {
            id = R.id.buttons;
            LinearLayout buttons = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (buttons != null) {
                id = R.id.costYear;
                TextView costYear = (TextView) ViewLookup.findChildViewById(id, view);
                if (costYear != null) {
                    id = R.id.description;
                    TextView description = (TextView) ViewLookup.findChildViewById(id, view);
                    if (description != null) {
                        id = R.id.infoPanel;
                        ConstraintLayout infoPanel = (ConstraintLayout) ViewLookup.findChildViewById(id, view);
                        if (infoPanel != null) {
                            id = R.id.infoVip;
                            LinearLayout infoVip = (LinearLayout) ViewLookup.findChildViewById(id, view);
                            if (infoVip != null) {
                                id = R.id.pandoraAssistance;
                                TextView pandoraAssistance = (TextView) ViewLookup.findChildViewById(id, view);
                                if (pandoraAssistance != null) {
                                    id = R.id.period;
                                    TextView period = (TextView) ViewLookup.findChildViewById(id, view);
                                    if (period != null) {
                                        id = R.id.periodLabel;
                                        TextView periodLabel = (TextView) ViewLookup.findChildViewById(id, view);
                                        if (periodLabel != null) {
                                            // Resource names keep underscores that the fields
                                            // drop: R.id.plus_item_1 feeds plusItem1, and so on
                                            // through plus_item_7 and plusItem7. Renaming an ID in
                                            // the layout means changing the matching constant
                                            // here.
                                            id = R.id.plus_item_1;
                                            LinearLayout plusItem1 = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                            if (plusItem1 != null) {
                                                id = R.id.plus_item_2;
                                                LinearLayout plusItem2 = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                                if (plusItem2 != null) {
                                                    id = R.id.plus_item_3;
                                                    LinearLayout plusItem3 = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                                    if (plusItem3 != null) {
                                                        id = R.id.plus_item_4;
                                                        LinearLayout plusItem4 = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                                        if (plusItem4 != null) {
                                                            id = R.id.plus_item_5;
                                                            LinearLayout plusItem5 = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                                            if (plusItem5 != null) {
                                                                id = R.id.plus_item_6;
                                                                LinearLayout plusItem6 = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                                                if (plusItem6 != null) {
                                                                    id = R.id.plus_item_7;
                                                                    LinearLayout plusItem7 = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                                                    if (plusItem7 != null) {
                                                                        id = R.id.smsLeft;
                                                                        TextView smsLeft = (TextView) ViewLookup.findChildViewById(id, view);
                                                                        if (smsLeft != null) {
                                                                            id = R.id.smsLeftLabel;
                                                                            TextView smsLeftLabel = (TextView) ViewLookup.findChildViewById(id, view);
                                                                            if (smsLeftLabel != null) {
                                                                                id = R.id.status;
                                                                                TextView status = (TextView) ViewLookup.findChildViewById(id, view);
                                                                                if (status != null) {
                                                                                    id = R.id.support;
                                                                                    TextView support = (TextView) ViewLookup.findChildViewById(id, view);
                                                                                    if (support != null) {
                                                                                        id = R.id.title;
                                                                                        TextView title = (TextView) ViewLookup.findChildViewById(id, view);
                                                                                        if (title != null) {
                                                                                            // The root is cast only here, after every lookup has
                                                                                            // passed; if the layout's root is not a
                                                                                            // RelativeLayout, this throws ClassCastException,
                                                                                            // not the missing-view error.
                                                                                            return new PandoraVipBinding((RelativeLayout) view, addYear, buttons, costYear, description, infoPanel, infoVip, pandoraAssistance, period, periodLabel, plusItem1, plusItem2, plusItem3, plusItem4, plusItem5, plusItem6, plusItem7, smsLeft, smsLeftLabel, status, support, title);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, since the sole success path returns above.
        // getResourceName gives the package:type/entry form. For example, if plusItem1 and
        // plusItem2 are found but plus_item_3 is not, id is R.id.plus_item_3 and the message ends
        // with id/plus_item_3.
        String missingId = view.getResources().getResourceName(id);
        // Only the first missing ID is reported because later lookups never run; fixing one
        // missing view can reveal the next one on the following inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
