/*
 * Inflates one command list row with an icon and a title and wraps it in a binding whose root
 * field is the row's ConstraintLayout. inflate throws a NullPointerException naming the first
 * missing child ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

public final class CommandItemBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private CommandItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout root, @NonNull TextView title) {
    this.icon = icon;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static CommandItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // parent supplies layout params for the row's root, but the row is not added to it because
    // attachToRoot is false.
    View rootView = inflater.inflate(R.layout.layout_command_item, parent, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewLookup.findChild(id, rootView);
      if (icon == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only after icon is found and before title is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewLookup.findChild(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new CommandItemBinding((ConstraintLayout) rootView, icon, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
