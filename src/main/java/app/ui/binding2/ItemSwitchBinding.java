/*
 * Inflates a single Switch row for a list, with the switch serving as both root and control.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;

import ru.melritra.connect.R;

/**
 * Binds one switch row of a list; the switch is the root.
 */
public final class ItemSwitchBinding {
  @NonNull
  public final Switch root;

  @NonNull
  public final Switch enable;

  private ItemSwitchBinding(@NonNull Switch root) {
    this.root = root;
    // enable is the same object as root, so either name reaches the one Switch.
    this.enable = root;
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // parent supplies layout params, while attachToRoot false keeps the row unattached as list
    // adapters expect; the layout's root must be a Switch.
    return new ItemSwitchBinding((Switch) inflater.inflate(R.layout.item_switch, parent, false));
  }
}
