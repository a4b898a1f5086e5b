/*
 * View binding for the add-systems layout. inflate builds the layout with no parent and finds the
 * four required children by id. It returns them as final fields, or throws an error naming the
 * first missing id. The labelled block lets each failed lookup jump to one shared error path while
 * id still holds the id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the add-systems screen: the count picker, the price and saving texts and the buy button.
 */
public final class AddSystemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker systemCounts;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView profit;

  @NonNull
  public final Button buy;

  /**
   * Private, so instances come only from inflate, and every field is non-null.
   */
  private AddSystemBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker systemCounts, @NonNull TextView cost, @NonNull TextView profit, @NonNull Button buy) {
    this.rootView = rootView;
    this.systemCounts = systemCounts;
    this.cost = cost;
    this.profit = profit;
    this.buy = buy;
  }

  @NonNull
  public static AddSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is not attached anywhere.
    View rootView = inflater.inflate(R.layout.fragment_add_system, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.systemCounts;
      NumberPicker systemCounts = (NumberPicker) ViewLookup.findChildViewById(id, rootView);
      if (systemCounts == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (cost == null) {
        break missingId;
      }

      id = R.id.profit;
      TextView profit = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (profit == null) {
        break missingId;
      }

      id = R.id.buy;
      Button buy = (Button) ViewLookup.findChildViewById(id, rootView);
      if (buy == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException.
      return new AddSystemBinding((ConstraintLayout) rootView, systemCounts, cost, profit, buy);
    }
    // Reached only through break. For example, a missing cost view leaves id at R.id.cost, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
