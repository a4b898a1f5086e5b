/*
 * Inflates fragment_profile detached from any parent and collects seventeen child views plus the
 * root into one object. inflate checks the IDs in declaration order, each lookup nested in the
 * success of the one before. It calls the private constructor only when all seventeen are found.
 * The root is passed twice, so rootView and swipeRefresh are the same SwipeRefreshLayout. A
 * missing ID stops the chain and throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * References to the views of R.layout.fragment_profile. Instances come only from inflate, which
 * throws instead of returning a binding with a missing view.
 */
public final class ProfileBinding {

    /**
     * The inflated root; inflate also passes this same object as swipeRefresh.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final LinearLayout account;

    @NonNull
    public final LinearLayout actionsPanel;

    @NonNull
    public final Button addBalance;

    @NonNull
    public final LinearLayout addSystem;

    @NonNull
    public final TextView balance;

    /**
     * balancePanel and pandoraSatellitePanel are the two MaterialCardView fields; the casts in
     * inflate throw ClassCastException if the views under those IDs have another class.
     */
    @NonNull
    public final MaterialCardView balancePanel;

    @NonNull
    public final LinearLayout docUpload;

    @NonNull
    public final TextView lastName;

    @NonNull
    public final Button logout;

    @NonNull
    public final TextView name;

    /**
     * The field keeps the resource name's capitalisation exactly; the field and R.id.pandoraNAV
     * must stay matched if either is renamed.
     */
    @NonNull
    public final LinearLayout pandoraNAV;

    @NonNull
    public final LinearLayout pandoraSatellite;

    @NonNull
    public final MaterialCardView pandoraSatellitePanel;

    @NonNull
    public final LinearLayout pandoraVip;

    /**
     * The only ProgressBar field. It is found under R.id.profileLoading like any other child, so
     * the layout must contain it or inflate throws.
     */
    @NonNull
    public final ProgressBar profileLoading;

    @NonNull
    public final LinearLayout roaming;

    @NonNull
    public final TextView secondName;

    /**
     * Not looked up by ID: inflate fills it by casting the root, so it needs no child entry in the
     * layout and does not depend on the root having an ID.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores each argument as given without checks. Only inflate calls it, always passing one
     * object as both first and last argument. Several neighbouring parameters share a type, so a
     * swapped argument would compile unnoticed.
     */
    private ProfileBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout account,
            @NonNull LinearLayout actionsPanel, @NonNull Button addBalance,
            @NonNull LinearLayout addSystem, @NonNull TextView balance,
            @NonNull MaterialCardView balancePanel, @NonNull LinearLayout docUpload,
            @NonNull TextView lastName, @NonNull Button logout, @NonNull TextView name,
            @NonNull LinearLayout pandoraNAV, @NonNull LinearLayout pandoraSatellite,
            @NonNull MaterialCardView pandoraSatellitePanel, @NonNull LinearLayout pandoraVip,
            @NonNull ProgressBar profileLoading, @NonNull LinearLayout roaming,
            @NonNull TextView secondName, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.account = account;
        this.actionsPanel = actionsPanel;
        this.addBalance = addBalance;
        this.addSystem = addSystem;
        this.balance = balance;
        this.balancePanel = balancePanel;
        this.docUpload = docUpload;
        this.lastName = lastName;
        this.logout = logout;
        this.name = name;
        this.pandoraNAV = pandoraNAV;
        this.pandoraSatellite = pandoraSatellite;
        this.pandoraSatellitePanel = pandoraSatellitePanel;
        this.pandoraVip = pandoraVip;
        this.profileLoading = profileLoading;
        this.roaming = roaming;
        this.secondName = secondName;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the tree comes back on its own and the caller adds it to a
        // container.
        View view = inflater.inflate(R.layout.fragment_profile, null, false);
        // id tracks the lookup in progress, so the throw at the end can name whichever one failed.
        int id = R.id.account;
        // Casting null is legal, so a missing view reaches the null check; a view of another class
        // throws ClassCastException here instead.
        LinearLayout account = (LinearLayout) ViewLookup.findChildViewById(id, view);
        if (account != null) {
            id = R.id.actionsPanel;
            LinearLayout actionsPanel = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (actionsPanel != null) {
                id = R.id.addBalance;
                Button addBalance = (Button) ViewLookup.findChildViewById(id, view);
                if (addBalance != null) {
                    id = R.id.addSystem;
                    LinearLayout addSystem = (LinearLayout) ViewLookup.findChildViewById(id, view);
                    if (addSystem != null) {
                        id = R.id.balance;
                        TextView balance = (TextView) ViewLookup.findChildViewById(id, view);
                        if (balance != null) {
                            id = R.id.balancePanel;
                            MaterialCardView balancePanel = (MaterialCardView) ViewLookup.findChildViewById(id, view);
                            if (balancePanel != null) {
                                id = R.id.docUpload;
                                LinearLayout docUpload = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                if (docUpload != null) {
                                    id = R.id.lastName;
                                    TextView lastName = (TextView) ViewLookup.findChildViewById(id, view);
                                    if (lastName != null) {
                                        id = R.id.logout;
                                        Button logout = (Button) ViewLookup.findChildViewById(id, view);
                                        if (logout != null) {
                                            id = R.id.name;
                                            TextView name = (TextView) ViewLookup.findChildViewById(id, view);
                                            if (name != null) {
                                                id = R.id.pandoraNAV;
                                                LinearLayout pandoraNAV = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                                if (pandoraNAV != null) {
                                                    id = R.id.pandoraSatellite;
                                                    LinearLayout pandoraSatellite = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                                    if (pandoraSatellite != null) {
                                                        id = R.id.pandoraSatellitePanel;
                                                        MaterialCardView pandoraSatellitePanel = (MaterialCardView) ViewLookup.findChildViewById(id, view);
                                                        if (pandoraSatellitePanel != null) {
                                                            id = R.id.pandoraVip;
                                                            LinearLayout pandoraVip = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                                            if (pandoraVip != null) {
                                                                id = R.id.profileLoading;
                                                                ProgressBar profileLoading = (ProgressBar) ViewLookup.findChildViewById(id, view);
                                                                if (profileLoading != null) {
                                                                    id = R.id.roaming;
                                                                    LinearLayout roaming = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                                                    if (roaming != null) {
                                                                        id = R.id.secondName;
                                                                        TextView secondName = (TextView) ViewLookup.findChildViewById(id, view);
                                                                        if (secondName != null) {
                                                                            // Reached only after secondName, the last lookup,
                                                                            // succeeds. If the layout's root is another class,
                                                                            // this cast throws ClassCastException; the next line
                                                                            // repeats it, so both fields point at one view.
                                                                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
                                                                            return new ProfileBinding((SwipeRefreshLayout) view, account, actionsPanel, addBalance, addSystem, balance, balancePanel, docUpload, lastName, logout, name, pandoraNAV, pandoraSatellite, pandoraSatellitePanel, pandoraVip, profileLoading, roaming, secondName, swipeRefresh);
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
        // Only the failure path gets here. For example, if account through pandoraVip are found
        // but profileLoading is missing, id is R.id.profileLoading and the message ends with
        // id/profileLoading; roaming and secondName are never searched.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
