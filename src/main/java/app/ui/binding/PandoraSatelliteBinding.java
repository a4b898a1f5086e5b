/*
 * Inflates the satellite service page and binds its root and four required buttons: video, site,
 * recall and activate. inflate resolves them in that order and stops at the first absent one, so a
 * caller receives either a binding with every button present or a NullPointerException that names
 * the missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the satellite service page: its video, site, call-back and activation buttons.
 */
public final class PandoraSatelliteBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button video;

  @NonNull
  public final Button site;

  @NonNull
  public final Button recall;

  @NonNull
  public final Button activate;

  /**
   * Private; the fields are final and assigned only here, so the view references never change
   * after inflate returns.
   */
  private PandoraSatelliteBinding(@NonNull ConstraintLayout rootView, @NonNull Button video, @NonNull Button site, @NonNull Button recall, @NonNull Button activate) {
    this.rootView = rootView;
    this.video = video;
    this.site = site;
    this.recall = recall;
    this.activate = activate;
  }

  @NonNull
  public static PandoraSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_pandora_satellite, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.video;
      Button video = (Button) ViewLookup.findChildViewById(id, rootView);
      if (video == null) {
        break missingId;
      }

      id = R.id.site;
      Button site = (Button) ViewLookup.findChildViewById(id, rootView);
      if (site == null) {
        break missingId;
      }

      id = R.id.recall;
      Button recall = (Button) ViewLookup.findChildViewById(id, rootView);
      if (recall == null) {
        break missingId;
      }

      id = R.id.activate;
      Button activate = (Button) ViewLookup.findChildViewById(id, rootView);
      if (activate == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast to ConstraintLayout, which
      // must match the layout's top element.
      return new PandoraSatelliteBinding((ConstraintLayout) rootView, video, site, recall, activate);
    }
    // Runs only after a break; id then holds whichever of the four ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
