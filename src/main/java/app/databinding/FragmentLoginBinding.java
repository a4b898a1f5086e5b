/*
 * Inflates the login layout with no parent and binds the eight required views it must contain: the
 * logo, the two input fields, the loading button and four text views. Lookups run in a fixed order
 * inside a labeled block. The variable id is set before each one, so a miss breaks to a single
 * throw naming the first id not found. The returned holder exposes every view as a final, non-null
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the login screen: the logo, the login and password fields, the login button and the text links.
 */
public final class FragmentLoginBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView pandoraLogo;

  @NonNull
  public final TextInputEditText login;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final LoadingButton loginButton;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final TextView demo;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView policy;

  /**
   * Private: inflate is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout root, @NonNull ImageView pandoraLogo, @NonNull TextInputEditText login, @NonNull TextInputEditText password, @NonNull LoadingButton loginButton, @NonNull TextView forgot, @NonNull TextView demo, @NonNull TextView register, @NonNull TextView policy) {
    this.root = root;
    this.pandoraLogo = pandoraLogo;
    this.login = login;
    this.password = password;
    this.loginButton = loginButton;
    this.forgot = forgot;
    this.demo = demo;
    this.register = register;
    this.policy = policy;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters in the root's XML are not applied; the view gets
    // defaults when the caller attaches it.
    View rootView = inflater.inflate(R.layout.fragment_login, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Each break leaves this block before the return, so control falls through to the exception.
    missingId: {
      id = R.id.pandoraLogo;
      // The cast follows the XML type; a view under this id of a different class throws
      // ClassCastException rather than breaking.
      ImageView pandoraLogo = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (pandoraLogo == null) {
        break missingId;
      }

      id = R.id.login;
      TextInputEditText login = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (password == null) {
        break missingId;
      }

      id = R.id.loginButton;
      LoadingButton loginButton = (LoadingButton) ViewLookup.findChildViewById(id, rootView);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.forgot;
      TextView forgot = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.demo;
      TextView demo = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (demo == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (register == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (policy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root must be of that type.
      return new FragmentLoginBinding((ConstraintLayout) rootView, pandoraLogo, login, password, loginButton, forgot, demo, register, policy);
    }
    // If login is found but password is not, id still holds R.id.password, and the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
