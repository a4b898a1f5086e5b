/*
 * View binding for the client card layout. inflate creates the layout without a parent and looks
 * up the photo row and the next button. It returns a binding that holds both, or throws an error
 * naming the first id not found.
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
 * Binds the client card photo step: the photo row and the next button.
 */
public final class ClientCardFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final Button btnNext;

  private ClientCardFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llPhotos, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.llPhotos = llPhotos;
    this.btnNext = btnNext;
  }

  @NonNull
  public static ClientCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_client_card, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // The lookups run in field order, so if both views are absent, the error names llPhotos.
    missingId: {
      id = R.id.llPhotos;
      LinearLayout llPhotos = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewLookup.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new ClientCardFragmentBinding((ConstraintLayout) rootView, llPhotos, btnNext);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
