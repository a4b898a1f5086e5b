/*
 * Inflates the control-buttons settings layout and resolves the buttons view and four
 * RecyclerViews by ID, checking them in field order. inflate either returns a binding with all
 * five children set or throws a NullPointerException naming the first ID it could not find. The
 * constructor only stores the references it is given.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.melritra.connect.R;
import ru.melritra.ui.views.buttons.ControlButtonsView;

import util.ViewLookup;

/**
 * Binds the control-buttons settings layout: the buttons themselves and one command list for each
 * corner button.
 */
public final class ControlButtonsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ControlButtonsView controlButtons;

  /**
   * Each corner list is its own RecyclerView, and nothing in this class sets an adapter or layout
   * manager on any of them.
   */
  @NonNull
  public final RecyclerView topLeftCommands;

  @NonNull
  public final RecyclerView topRightCommands;

  @NonNull
  public final RecyclerView bottomLeftCommands;

  @NonNull
  public final RecyclerView bottomRightCommands;

  private ControlButtonsBinding(@NonNull LinearLayout root, @NonNull ControlButtonsView controlButtons,
      @NonNull RecyclerView topLeftCommands, @NonNull RecyclerView topRightCommands,
      @NonNull RecyclerView bottomLeftCommands, @NonNull RecyclerView bottomRightCommands) {
    this.root = root;
    this.controlButtons = controlButtons;
    this.topLeftCommands = topLeftCommands;
    this.topRightCommands = topRightCommands;
    this.bottomLeftCommands = bottomLeftCommands;
    this.bottomRightCommands = bottomRightCommands;
  }

  @NonNull
  public static ControlButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and the caller adds it to a
    // container.
    View rootView = inflater.inflate(R.layout.fragment_control_buttons_settings, null, false);
    int id;
    // id is reassigned before every lookup, so a break leaves it on the missing view. For example,
    // a missing topRightCommands stops the checks there, and the message names topRightCommands,
    // not either bottom list.
    missingId: {
      id = R.id.controlButtons;
      ControlButtonsView controlButtons = (ControlButtonsView) ViewLookup.findChildViewById(id, rootView);
      if (controlButtons == null) {
        break missingId;
      }

      id = R.id.topLeftCommands;
      RecyclerView topLeftCommands = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (topLeftCommands == null) {
        break missingId;
      }

      id = R.id.topRightCommands;
      RecyclerView topRightCommands = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (topRightCommands == null) {
        break missingId;
      }

      id = R.id.bottomLeftCommands;
      RecyclerView bottomLeftCommands = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (bottomLeftCommands == null) {
        break missingId;
      }

      id = R.id.bottomRightCommands;
      RecyclerView bottomRightCommands = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (bottomRightCommands == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; a different root
      // fails with ClassCastException.
      return new ControlButtonsBinding((LinearLayout) rootView, controlButtons, topLeftCommands,
          topRightCommands, bottomLeftCommands, bottomRightCommands);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
