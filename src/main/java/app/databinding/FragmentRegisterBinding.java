/*
 * Inflates the registration layout with no parent and binds six required views: five text inputs
 * and the loading button. Each lookup sets id first and then runs inside a labeled block, so the
 * first missing view breaks to one throw that names it. A complete layout returns a holder whose
 * fields are final and non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the registration form: five fields and the registration button.
 */
public final class FragmentRegisterBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final LoadingButton registrationButton;

  /**
   * Private, so an instance exists only after inflate has found all six views.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout root, @NonNull TextInputEditText name, @NonNull TextInputEditText lastName, @NonNull TextInputEditText email, @NonNull TextInputEditText password, @NonNull TextInputEditText confirmPassword, @NonNull LoadingButton registrationButton) {
    this.root = root;
    this.name = name;
    this.lastName = lastName;
    this.email = email;
    this.password = password;
    this.confirmPassword = confirmPassword;
    this.registrationButton = registrationButton;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's XML layout parameters are not applied; the caller
    // supplies them when it adds the view.
    View rootView = inflater.inflate(R.layout.fragment_register, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Breaking out of this block skips the return and reaches the throw.
    missingId: {
      id = R.id.name;
      TextInputEditText name = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (email == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (password == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      TextInputEditText confirmPassword = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (confirmPassword == null) {
        break missingId;
      }

      // The button is looked up last, so a layout missing both it and an earlier field reports the
      // earlier field.
      id = R.id.registrationButton;
      LoadingButton registrationButton = (LoadingButton) ViewLookup.findChildViewById(id, rootView);
      if (registrationButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root must be of that type.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, name, lastName, email, password, confirmPassword, registrationButton);
    }
    // The message carries the full resource name of the id being tried when the lookup failed,
    // such as id/email when the email field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
