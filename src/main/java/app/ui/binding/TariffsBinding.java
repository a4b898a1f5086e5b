/*
 * Inflates the tariffs page and binds its root and a single required RecyclerView named list.
 * inflate returns the binding when list is found and otherwise throws a NullPointerException
 * naming it; this class sets no adapter or layout manager on it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the tariff comparison page: its list.
 */
public final class TariffsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  private TariffsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @NonNull
  public static TariffsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_tariffs, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // With only one lookup, the block's sole exit without a return is list being null, so the
    // message always names list.
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (list == null) {
        break missingId;
      }

      return new TariffsBinding((ConstraintLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
