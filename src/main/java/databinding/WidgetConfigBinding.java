/*
 * Inflates the widget set-up layout and binds its transparency SeekBar and Apply button, checking
 * them in that order. The first one missing stops the search and throws with its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import ru.melritra.connect.R;
import util.ViewLookup;

/**
 * Binds the widget set-up screen: the background transparency bar and the Apply button.
 */
public final class WidgetConfigBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SeekBar sbBgTransparent;

  @NonNull
  public final Button btnApply;

  private WidgetConfigBinding(@NonNull LinearLayout root, @NonNull SeekBar sbBgTransparent,
      @NonNull Button btnApply) {
    this.root = root;
    this.sbBgTransparent = sbBgTransparent;
    this.btnApply = btnApply;
  }

  @NonNull
  public static WidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.widget_config, null, false);
    int id;
    // id is set before each lookup, so on a break it is the id that was not found: if the SeekBar
    // exists but the button does not, the message names btnApply.
    missingId: {
      id = R.id.sbBgTransparent;
      SeekBar sbBgTransparent = ViewLookup.findChildViewById(id, rootView);
      if (sbBgTransparent == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewLookup.findChildViewById(id, rootView);
      if (btnApply == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new WidgetConfigBinding((LinearLayout) rootView, sbBgTransparent, btnApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
