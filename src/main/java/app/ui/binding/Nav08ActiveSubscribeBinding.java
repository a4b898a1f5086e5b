/*
 * Inflates the active-service page and exposes its ConstraintLayout root and two required text
 * views, one for status and one for the period. inflate either finds both children and returns the
 * binding or throws naming the first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the active NAV service page: its status and the days left.
 */
public final class Nav08ActiveSubscribeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView period;

  private Nav08ActiveSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView status, @NonNull TextView period) {
    this.rootView = rootView;
    this.status = status;
    this.period = period;
  }

  @NonNull
  public static Nav08ActiveSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_nav08_active_subscribe, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Example: if status is found but period is not, id holds R.id.period when the break runs, so
    // the exception message carries the resource name of period.
    missingId: {
      id = R.id.status;
      TextView status = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (status == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (period == null) {
        break missingId;
      }

      return new Nav08ActiveSubscribeBinding((ConstraintLayout) rootView, status, period);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
