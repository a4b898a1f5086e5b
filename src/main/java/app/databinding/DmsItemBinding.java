/*
 * Inflates the DMS item layout without attaching it and checks that its single required child, the
 * number text, is there. The root is kept as a plain View with no cast. If the child is absent,
 * the resource name of its id goes into a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.melritra.connect.R;

import util.ViewLookup;

/** Binds one DMS slot item: its number. */
public final class DmsItemBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView dmsNumber;

  private DmsItemBinding(@NonNull View root, @NonNull TextView dmsNumber) {
    this.root = root;
    this.dmsNumber = dmsNumber;
  }

  @NonNull
  public static DmsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.layout_dms_item, parent, false);
    // Assigned without a cast, so the lookup's declared return type must fit TextView.
    TextView dmsNumber = ViewLookup.findChildViewById(R.id.dmsNumber, rootView);
    if (dmsNumber == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.dmsNumber)));
    }
    return new DmsItemBinding(rootView, dmsNumber);
  }
}
