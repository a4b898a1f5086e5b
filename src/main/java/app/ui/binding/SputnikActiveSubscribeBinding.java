/*
 * Inflates the active satellite subscription page and binds its root plus two required buttons,
 * call and site. inflate returns a complete binding when both are found and otherwise throws
 * naming the one that was not.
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
 * Binds the active satellite subscription page: its call-centre and site buttons.
 */
public final class SputnikActiveSubscribeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button call;

  @NonNull
  public final Button site;

  private SputnikActiveSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull Button call, @NonNull Button site) {
    this.rootView = rootView;
    this.call = call;
    this.site = site;
  }

  @NonNull
  public static SputnikActiveSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_sputnik_active_subscribe, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Each check reuses id, so after a break it still holds the id that returned null; the code
    // after the block relies on that to build the message.
    missingId: {
      id = R.id.call;
      Button call = (Button) ViewLookup.findChildViewById(id, rootView);
      if (call == null) {
        break missingId;
      }

      id = R.id.site;
      Button site = (Button) ViewLookup.findChildViewById(id, rootView);
      if (site == null) {
        break missingId;
      }

      // Reached only when both lookups return views.
      return new SputnikActiveSubscribeBinding((ConstraintLayout) rootView, call, site);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
