/*
 * Inflates layout_status_item and finds its icon and title children, returning the root and both
 * children in one binding. If either child is missing, it throws an exception that names that
 * child's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.melritra.connect.R;

import util.ViewLookup;

/** Binds one status-line item: an icon and a value text. */
public final class StatusItemBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private StatusItemBinding(@NonNull View root, @NonNull ImageView icon, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // Passing false keeps the new view out of parent, which only supplies layout params and may be
    // null.
    View rootView = inflater.inflate(R.layout.layout_status_item, parent, false);
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID it looked for, so
    // the exception below names the first child that was missing.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewLookup.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewLookup.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }
      return new StatusItemBinding(rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
