/*
 * Inflates the help layout and resolves its four text rows by ID in declaration order. It returns
 * a binding with every field set or throws a NullPointerException that names the first absent row.
 * The constructor only stores references, so inflate is the way to obtain an instance.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the help layout: the four rows that open a help page.
 */
public final class HelpBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The four rows are plain TextViews, and this class sets no listeners, text or visibility on
   * them.
   */
  @NonNull
  public final TextView lvGsm;

  @NonNull
  public final TextView lvInstruction;

  @NonNull
  public final TextView lvServiceMode;

  @NonNull
  public final TextView lvTokenDisable;

  private HelpBinding(@NonNull LinearLayout root, @NonNull TextView lvGsm,
      @NonNull TextView lvInstruction, @NonNull TextView lvServiceMode,
      @NonNull TextView lvTokenDisable) {
    this.root = root;
    this.lvGsm = lvGsm;
    this.lvInstruction = lvInstruction;
    this.lvServiceMode = lvServiceMode;
    this.lvTokenDisable = lvTokenDisable;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach root to a container.
    View rootView = inflater.inflate(R.layout.fragment_help, null, false);
    int id;
    // id tracks the lookup in progress. If lvServiceMode were missing, the break would leave id =
    // R.id.lvServiceMode and lvTokenDisable would not be checked.
    missingId: {
      id = R.id.lvGsm;
      TextView lvGsm = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (lvGsm == null) {
        break missingId;
      }

      id = R.id.lvInstruction;
      TextView lvInstruction = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (lvInstruction == null) {
        break missingId;
      }

      id = R.id.lvServiceMode;
      TextView lvServiceMode = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (lvServiceMode == null) {
        break missingId;
      }

      id = R.id.lvTokenDisable;
      TextView lvTokenDisable = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (lvTokenDisable == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new HelpBinding((LinearLayout) rootView, lvGsm, lvInstruction, lvServiceMode,
          lvTokenDisable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
