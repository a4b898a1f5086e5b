/*
 * Inflates fragment_passport_card detached from any parent and checks its two child IDs in order,
 * btnNext then llPhotos. It returns a binding only when both are found, otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * References to the two views of R.layout.fragment_passport_card. Only inflate builds it, so both
 * fields are always non-null.
 */
public final class PassportCardBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout llPhotos;

    private PassportCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull LinearLayout llPhotos) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.llPhotos = llPhotos;
    }

    @NonNull
    public static PassportCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the caller must add rootView to a container itself.
        View view = inflater.inflate(R.layout.fragment_passport_card, null, false);
        int id = R.id.btnNext;
        Button btnNext = (Button) ViewLookup.findChildViewById(id, view);
        if (btnNext != null) {
            id = R.id.llPhotos;
            LinearLayout llPhotos = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (llPhotos != null) {
                return new PassportCardBinding((ConstraintLayout) view, btnNext, llPhotos);
            }
        }
        // id still holds the ID whose lookup failed; if btnNext is found but llPhotos is not, the
        // message ends with id/llPhotos.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
