/*
 * Inflates fragment_re_call detached from any parent and gathers twelve child views into one
 * object. inflate checks each ID in field order, nesting each lookup inside the success of the one
 * before. It calls the private constructor only when every one is found, with the root cast to
 * ConstraintLayout. The first missing ID stops the chain and is named in a thrown
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * References to the views of R.layout.fragment_re_call. Only inflate constructs it, so every
 * field is non-null.
 */
public final class ReCallBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A LoadingButton from the dxloadingbutton library, not a platform Button; the cast in inflate
     * requires that class under R.id.btnSendRequest.
     */
    @NonNull
    public final LoadingButton btnSendRequest;

    /**
     * Each text entry comes as a pair, a TextInputEditText and a TextInputLayout, found under two
     * separate IDs; the pairs are email, name, phone and time.
     */
    @NonNull
    public final TextInputEditText email;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText name;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText phone;

    @NonNull
    public final TextInputLayout phoneLayout;

    /**
     * question1 to question3 are three separate CheckBox fields, each needing its own ID in the
     * layout.
     */
    @NonNull
    public final CheckBox question1;

    @NonNull
    public final CheckBox question2;

    @NonNull
    public final CheckBox question3;

    @NonNull
    public final TextInputEditText time;

    @NonNull
    public final TextInputLayout timeLayout;

    /**
     * Neighbouring parameters often share a type, so a swapped argument in the call from inflate
     * would still compile; that call must keep this order.
     */
    private ReCallBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btnSendRequest,
            @NonNull TextInputEditText email, @NonNull TextInputLayout emailLayout,
            @NonNull TextInputEditText name, @NonNull TextInputLayout nameLayout,
            @NonNull TextInputEditText phone, @NonNull TextInputLayout phoneLayout,
            @NonNull CheckBox question1, @NonNull CheckBox question2, @NonNull CheckBox question3,
            @NonNull TextInputEditText time, @NonNull TextInputLayout timeLayout) {
        this.rootView = rootView;
        this.btnSendRequest = btnSendRequest;
        this.email = email;
        this.emailLayout = emailLayout;
        this.name = name;
        this.nameLayout = nameLayout;
        this.phone = phone;
        this.phoneLayout = phoneLayout;
        this.question1 = question1;
        this.question2 = question2;
        this.question3 = question3;
        this.time = time;
        this.timeLayout = timeLayout;
    }

    @NonNull
    public static ReCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with a null parent: the caller attaches the returned rootView.
        View view = inflater.inflate(R.layout.fragment_re_call, null, false);
        // id is reassigned before each lookup so that, on failure, it still holds the ID that was
        // not found.
        int id = R.id.btnSendRequest;
        // Casting null is legal, so a missing view reaches the null check; a view of another class
        // throws ClassCastException here.
        LoadingButton btnSendRequest = (LoadingButton) ViewLookup.findChildViewById(id, view);
        if (btnSendRequest != null) {
            id = R.id.email;
            TextInputEditText email = (TextInputEditText) ViewLookup.findChildViewById(id, view);
            if (email != null) {
                id = R.id.emailLayout;
                TextInputLayout emailLayout = (TextInputLayout) ViewLookup.findChildViewById(id, view);
                if (emailLayout != null) {
                    id = R.id.name;
                    TextInputEditText name = (TextInputEditText) ViewLookup.findChildViewById(id, view);
                    if (name != null) {
                        id = R.id.nameLayout;
                        TextInputLayout nameLayout = (TextInputLayout) ViewLookup.findChildViewById(id, view);
                        if (nameLayout != null) {
                            id = R.id.phone;
                            TextInputEditText phone = (TextInputEditText) ViewLookup.findChildViewById(id, view);
                            if (phone != null) {
                                id = R.id.phoneLayout;
                                TextInputLayout phoneLayout = (TextInputLayout) ViewLookup.findChildViewById(id, view);
                                if (phoneLayout != null) {
                                    id = R.id.question1;
                                    CheckBox question1 = (CheckBox) ViewLookup.findChildViewById(id, view);
                                    if (question1 != null) {
                                        id = R.id.question2;
                                        CheckBox question2 = (CheckBox) ViewLookup.findChildViewById(id, view);
                                        if (question2 != null) {
                                            id = R.id.question3;
                                            CheckBox question3 = (CheckBox) ViewLookup.findChildViewById(id, view);
                                            if (question3 != null) {
                                                id = R.id.time;
                                                TextInputEditText time = (TextInputEditText) ViewLookup.findChildViewById(id, view);
                                                if (time != null) {
                                                    id = R.id.timeLayout;
                                                    TextInputLayout timeLayout = (TextInputLayout) ViewLookup.findChildViewById(id, view);
                                                    if (timeLayout != null) {
                                                        // The root cast happens only after all twelve
                                                        // lookups; a root of another class throws
                                                        // ClassCastException here.
                                                        return new ReCallBinding((ConstraintLayout) view, btnSendRequest, email, emailLayout, name, nameLayout, phone, phoneLayout, question1, question2, question3, time, timeLayout);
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
        // For example, with btnSendRequest and email found but emailLayout missing, id is
        // R.id.emailLayout and the message ends with id/emailLayout; later IDs are not checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
