/*
 * Inflates a slider setting row, adds it to the given parent, and binds nine required child views.
 * These are a switch, the min, max, value, title and subtitle labels, a title panel, a seek bar
 * and a value panel. Lookups run in a fixed order and stop at the first miss. At that point id
 * holds the missing view's identifier, and the trailing throw names it.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

public final class SliderSettingBinding {
  public final Switch enableSwitch;

  public final TextView max;

  public final TextView min;

  public final TextView subTitle;

  public final TextView title;

  public final LinearLayout titlePanel;

  public final TextView value;

  public final SeekBar valueBar;

  public final ConstraintLayout valuePanel;

  /**
   * The root ConstraintLayout is accepted here, but no field stores it.
   */
  private SliderSettingBinding(ConstraintLayout rootView, Switch enableSwitch,
      TextView max, TextView min, TextView subTitle,
      TextView title, LinearLayout titlePanel, TextView value,
      SeekBar valueBar, ConstraintLayout valuePanel) {
    this.enableSwitch = enableSwitch;
    this.max = max;
    this.min = min;
    this.subTitle = subTitle;
    this.title = title;
    this.titlePanel = titlePanel;
    this.value = value;
    this.valueBar = valueBar;
    this.valuePanel = valuePanel;
  }

  public static SliderSettingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflates detached so the row can be added explicitly on the next line. parent must therefore
    // be non-null.
    View root = inflater.inflate(R.layout.view_settings_slider, parent, false);
    // The row is attached before any view is checked, so a row with a missing child is already in
    // parent when the exception is thrown.
    parent.addView(root);
    int id = R.id.enableSwitch;
    Switch enableSwitch = ViewLookup.findById(id, root);
    if (enableSwitch != null) {
      id = R.id.max;
      TextView max = ViewLookup.findById(id, root);
      if (max != null) {
        id = R.id.min;
        TextView min = ViewLookup.findById(id, root);
        if (min != null) {
          id = R.id.subTitle;
          TextView subTitle = ViewLookup.findById(id, root);
          if (subTitle != null) {
            id = R.id.title;
            TextView title = ViewLookup.findById(id, root);
            if (title != null) {
              id = R.id.titlePanel;
              LinearLayout titlePanel = ViewLookup.findById(id, root);
              if (titlePanel != null) {
                id = R.id.value;
                TextView value = ViewLookup.findById(id, root);
                if (value != null) {
                  id = R.id.valueBar;
                  SeekBar valueBar = ViewLookup.findById(id, root);
                  if (valueBar != null) {
                    id = R.id.valuePanel;
                    ConstraintLayout valuePanel = ViewLookup.findById(id, root);
                    if (valuePanel != null) {
                      // The cast assumes the inflated root is a ConstraintLayout.
                      return new SliderSettingBinding((ConstraintLayout) root, enableSwitch, max, min,
                          subTitle, title, titlePanel, value, valueBar, valuePanel);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if only valueBar is missing, the seven earlier lookups succeed and id still
    // equals R.id.valueBar, whose resource name ends the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
