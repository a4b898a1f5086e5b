/*
 * Inflates the offer page and binds its root plus two required buttons, accept and decline.
 * Construction goes only through inflate, so a returned instance always has both buttons set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the offer page: its accept and decline buttons.
 */
public final class OfertaBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final Button decline;

  private OfertaBinding(@NonNull ConstraintLayout rootView, @NonNull Button accept, @NonNull Button decline) {
    this.rootView = rootView;
    this.accept = accept;
    this.decline = decline;
  }

  @NonNull
  public static OfertaBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_oferta, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // accept is checked before decline, so if both are missing the exception reports accept.
    missingId: {
      id = R.id.accept;
      Button accept = (Button) ViewLookup.findChildViewById(id, rootView);
      if (accept == null) {
        break missingId;
      }

      id = R.id.decline;
      Button decline = (Button) ViewLookup.findChildViewById(id, rootView);
      if (decline == null) {
        break missingId;
      }

      return new OfertaBinding((ConstraintLayout) rootView, accept, decline);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the crash
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
