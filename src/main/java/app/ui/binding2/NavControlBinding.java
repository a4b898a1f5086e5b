/*
 * Inflates the NAV control layout and binds its views in the constructor, using required for every
 * field except address. required throws a NullPointerException naming the first ID not found, in
 * field order. A constructed instance therefore has every field set apart from address, which may
 * be null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;
import ru.melritra.ui.views.buttons.ControlButtonsView;
import ru.melritra.ui.views.loading.LoadingView;

import util.ViewLookup;

/** Binds the NAV tracker's control page. */
public final class NavControlBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up without required, so it is null when the layout has no such view; callers must check
   * before use.
   */
  @Nullable
  public final TextView address;

  @NonNull
  public final ImageView navAlarm;

  @NonNull
  public final ControlButtonsView controlButtons;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final View brivanexError;

  @NonNull
  public final TextView brivanexErrorMessage;

  @NonNull
  public final ImageView brivanexStatusImage;

  @NonNull
  public final View mapView;

  @NonNull
  public final View topStatusLine;

  /**
   * root is cast before any lookup, so a layout whose top element is not a ConstraintLayout throws
   * ClassCastException before any child is checked.
   */
  private NavControlBinding(View rootView) {
    this.root = (ConstraintLayout) rootView;
    this.address = ViewLookup.findChildViewById(R.id.address, rootView);
    this.navAlarm = required(R.id.navAlarm, rootView);
    this.controlButtons = required(R.id.controlButtons, rootView);
    this.loadingView = required(R.id.loadingView, rootView);
    this.brivanexError = required(R.id.brivanexError, rootView);
    this.brivanexErrorMessage = required(R.id.brivanexErrorMessage, rootView);
    this.brivanexStatusImage = required(R.id.brivanexStatusImage, rootView);
    this.mapView = required(R.id.mapView, rootView);
    this.topStatusLine = required(R.id.topStatusLine, rootView);
  }

  /**
   * T is inferred from the assignment target, so a view of the wrong type fails with
   * ClassCastException at the field assignment in the constructor rather than inside this method.
   */
  private static <T extends View> T required(int id, View rootView) {
    T view = ViewLookup.findChildViewById(id, rootView);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @NonNull
  public static NavControlBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // parent gives the row its layout params, while attachToRoot false leaves attaching to the
    // caller.
    return new NavControlBinding(inflater.inflate(R.layout.fragment_nav_control, parent, false));
  }
}
