/*
 * Inflates the special-marks step and binds its root, a text input for the marks, a next button,
 * and a progress panel with its label. inflate looks the four children up in a fixed order and
 * builds the binding only when every lookup returns a view; otherwise it throws with the name of
 * the first missing one. The returned root has no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the special-marks step: the marks field, the send button and the progress panel with its text.
 */
public final class SpecialMarksBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText marks;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvProgress;

  private SpecialMarksBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText marks, @NonNull Button btnNext, @NonNull LinearLayout llProgress, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.marks = marks;
    this.btnNext = btnNext;
    this.llProgress = llProgress;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static SpecialMarksBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_special_marks, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Lookup order is marks, btnNext, llProgress, tvProgress; with llProgress and tvProgress both
    // missing, the message names llProgress because the block is left at the first failure.
    missingId: {
      id = R.id.marks;
      TextInputEditText marks = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (marks == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewLookup.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      return new SpecialMarksBinding((ConstraintLayout) rootView, marks, btnNext, llProgress, tvProgress);
    }
    // id is assigned before every break, so it is definitely set here, as Java's flow analysis
    // requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
