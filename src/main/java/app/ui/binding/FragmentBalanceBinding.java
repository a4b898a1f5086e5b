/*
 * Inflates the balance top-up layout and keeps typed handles to its root and five required
 * children: an info panel with its text, an amount input, a loading-style submit button and a web
 * view. The only way to build one is inflate, which looks the children up one by one in a fixed
 * order and either returns a complete binding or throws on the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the balance top-up screen: the info panel with its text, amount field and submit button, and the payment web view.
 */
public final class FragmentBalanceBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout addBalanceInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final LoadingButton submit;

  @NonNull
  public final WebView webView;

  private FragmentBalanceBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout addBalanceInfo, @NonNull TextView tvInfo, @NonNull TextInputEditText amount, @NonNull LoadingButton submit, @NonNull WebView webView) {
    this.root = root;
    this.addBalanceInfo = addBalanceInfo;
    this.tvInfo = tvInfo;
    this.amount = amount;
    this.submit = submit;
    this.webView = webView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the layout_ attributes on the XML's top
    // element are not applied and the returned root is unattached; the caller adds it to a window
    // or container.
    View rootView = inflater.inflate(R.layout.fragment_balance, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.addBalanceInfo;
      LinearLayout addBalanceInfo = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (addBalanceInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.amount;
      TextInputEditText amount = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (amount == null) {
        break missingId;
      }

      id = R.id.submit;
      LoadingButton submit = (LoadingButton) ViewLookup.findChildViewById(id, rootView);
      if (submit == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewLookup.findChildViewById(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentBalanceBinding((ConstraintLayout) rootView, addBalanceInfo, tvInfo, amount, submit, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
