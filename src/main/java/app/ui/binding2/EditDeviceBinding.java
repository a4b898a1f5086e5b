/*
 * Inflates the device rename layout and resolves its name field and save button by ID. It returns
 * a binding only when both are present and otherwise throws a NullPointerException naming the
 * absent one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.dx.dxloadingbutton.lib.LoadingButton;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the rename screen: the name field and the save button.
 */
public final class EditDeviceBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText deviceName;

  @NonNull
  public final LoadingButton saveButton;

  private EditDeviceBinding(@NonNull LinearLayout root,
      @NonNull EditText deviceName,
      @NonNull LoadingButton saveButton) {
    this.root = root;
    this.deviceName = deviceName;
    this.saveButton = saveButton;
  }

  @NonNull
  public static EditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller attaches root.
    View rootView = inflater.inflate(R.layout.fragment_edit_device, null, false);
    int id;
    // deviceName is checked first, so if both views are missing, only deviceName appears in the
    // message.
    missingId: {
      id = R.id.deviceName;
      EditText deviceName = (EditText) ViewLookup.findChildViewById(id, rootView);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LoadingButton saveButton = (LoadingButton) ViewLookup.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException.
      return new EditDeviceBinding((LinearLayout) rootView, deviceName, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
