/*
 * Inflates the web screen layout without a parent and exposes its ConstraintLayout root and its
 * UiModeCareWebView child. inflate throws a NullPointerException naming the webView resource if
 * that child is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.ui.views.UiModeCareWebView;

import ru.melritra.connect.R;

import util.ViewLookup;

public final class WebBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UiModeCareWebView webView;

  private WebBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull UiModeCareWebView webView) {
    this.root = root;
    this.webView = webView;
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_web, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root of another type fails with ClassCastException
      // and the missing-view branch is never reached.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.webView;
      UiModeCareWebView webView = (UiModeCareWebView) ViewLookup.findChild(id, rootView);
      if (webView == null) {
        break missingId;
      }

      return new WebBinding((ConstraintLayout) rootView, root, webView);
    }
    // id can only be R.id.webView here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
