/*
 * View binding for the contact layout. inflate creates the layout without a parent and finds the
 * phone field, the email field and the next button by id. It returns a binding with all three, or
 * throws an error naming the first missing one. The fields are final and are set once in the
 * private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the contact step: the phone and email fields and the Next button.
 */
public final class ContactInfoBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final Button btnNext;

  private ContactInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText phone, @NonNull TextInputEditText email,
      @NonNull Button btnNext) {
    this.rootView = rootView;
    this.phone = phone;
    this.email = email;
    this.btnNext = btnNext;
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_contact_info, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
    // For example, if phone is found and email is not, the message names email.
    missingId: {
      id = R.id.phone;
      TextInputEditText phone = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (phone == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (email == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewLookup.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      return new ContactInfoBinding((ConstraintLayout) rootView, phone, email, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so a layout that lacks a required view fails at
    // inflate rather than later when the view is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
