/*
 * Inflates fragment_password detached from any parent, then checks btnNext, nameLayout and
 * password in that order, each lookup nested in the success of the one before. With all three
 * found, it returns a binding whose root is cast to ConstraintLayout. The first one missing stops
 * the chain and throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * References to the views of R.layout.fragment_password. Built only by inflate, after every
 * lookup has passed.
 */
public final class PasswordBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final TextInputLayout nameLayout;

    /**
     * The edit field itself, found under its own ID; nameLayout is a separate TextInputLayout with
     * its own lookup, so neither is reached through the other.
     */
    @NonNull
    public final TextInputEditText password;

    private PasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText password) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.nameLayout = nameLayout;
        this.password = password;
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the caller attaches the returned rootView.
        View view = inflater.inflate(R.layout.fragment_password, null, false);
        int id = R.id.btnNext;
        Button btnNext = (Button) ViewLookup.findChildViewById(id, view);
        if (btnNext != null) {
            id = R.id.nameLayout;
            TextInputLayout nameLayout = (TextInputLayout) ViewLookup.findChildViewById(id, view);
            if (nameLayout != null) {
                id = R.id.password;
                TextInputEditText password = (TextInputEditText) ViewLookup.findChildViewById(id, view);
                if (password != null) {
                    return new PasswordBinding((ConstraintLayout) view, btnNext, nameLayout, password);
                }
            }
        }
        // id names the lookup that failed, for example R.id.password when btnNext and nameLayout
        // were both found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
