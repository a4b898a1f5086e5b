/*
 * Inflates the status-line layout unattached and binds its one required list; a missing list
 * throws a NullPointerException that carries the id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.melritra.connect.R;

import util.ViewLookup;

/** Binds the status line: one horizontal list of status items. */
public final class StatusLineBinding {
  @NonNull
  public final View root;

  @NonNull
  public final RecyclerView statusesRecyclerView;

  private StatusLineBinding(@NonNull View root, @NonNull RecyclerView statusesRecyclerView) {
    this.root = root;
    this.statusesRecyclerView = statusesRecyclerView;
  }

  @NonNull
  public static StatusLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached, so the caller must add root to its own
    // container.
    View rootView = inflater.inflate(R.layout.fragment_status_line, null, false);
    RecyclerView list = ViewLookup.findChildViewById(R.id.statusesRecyclerView, rootView);
    if (list == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.statusesRecyclerView)));
    }
    // No cast is made, so the layout's root may be any View type.
    return new StatusLineBinding(rootView, list);
  }
}
