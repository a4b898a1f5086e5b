/*
 * Inflates the add-device form and holds its constraint root, the three text inputs and the
 * loading registration button. Lookups run in the order login, password, name, button, each
 * through ViewLookup with the id first and the root second; the first null result skips the
 * constructor and reaches the throw. The constructor is private, so from outside the class inflate
 * is the only way to get a binding, and each field it sets is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the add-device form: the device's login, password and name, and the registration button.
 */
public final class DeviceAddBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText login;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final LoadingButton registrationButton;

  private DeviceAddBinding(@NonNull ConstraintLayout root, @NonNull TextInputEditText login, @NonNull TextInputEditText password, @NonNull TextInputEditText name, @NonNull LoadingButton registrationButton) {
    this.root = root;
    this.login = login;
    this.password = password;
    this.name = name;
    this.registrationButton = registrationButton;
  }

  @NonNull
  public static DeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes produce no layout params until a caller
    // adds it to a container.
    View rootView = inflater.inflate(R.layout.fragment_device_add, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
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

      id = R.id.name;
      TextInputEditText name = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.registrationButton;
      LoadingButton registrationButton = (LoadingButton) ViewLookup.findChildViewById(id, rootView);
      if (registrationButton == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails here with ClassCastException even when
      // all four children exist.
      return new DeviceAddBinding((ConstraintLayout) rootView, login, password, name, registrationButton);
    }
    // Reached only by a break; for example, if login and password are found but name is not, id is
    // still R.id.name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
