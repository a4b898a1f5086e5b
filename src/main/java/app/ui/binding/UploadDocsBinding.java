/*
 * Inflates the document upload screen and binds its root and five required children: a photo row,
 * a progress panel with its text, and add and next buttons. inflate finds them in that order and
 * either returns a binding with every field set or throws on the first id that yields no view,
 * naming it in the message. The root comes back without a parent, so the caller attaches it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the document upload screen: the photo row, the progress panel with its text and the add and next buttons.
 */
public final class UploadDocsBinding {
  /**
   * Named root here rather than rootView; it holds the same inflated top view, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnNext;

  private UploadDocsBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llPhotos, @NonNull LinearLayout llProgress, @NonNull TextView tvProgress, @NonNull Button btnAdd, @NonNull Button btnNext) {
    this.root = root;
    this.llPhotos = llPhotos;
    this.llProgress = llProgress;
    this.tvProgress = tvProgress;
    this.btnAdd = btnAdd;
    this.btnNext = btnNext;
  }

  @NonNull
  public static UploadDocsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_upload_docs, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // If, say, llPhotos and llProgress are found but tvProgress is not, the block is left there
    // and btnAdd and btnNext are never looked up.
    missingId: {
      id = R.id.llPhotos;
      LinearLayout llPhotos = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = (Button) ViewLookup.findChildViewById(id, rootView);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewLookup.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      return new UploadDocsBinding((ConstraintLayout) rootView, llPhotos, llProgress, tvProgress, btnAdd, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here reports a missing view, not a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
