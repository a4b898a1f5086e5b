/*
 * Inflates fragment_devices and returns the ConstraintLayout root with six required children as
 * final fields. inflate looks up the children one by one and reaches the private constructor only
 * when all exist. Otherwise the id left in id is turned into its resource name for a
 * NullPointerException.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the device list: the list in its pull-to-refresh layout, the empty note, the login and add buttons and the loading view.
 */
public final class DevicesFragmentBinding {
  /**
   * Not looked up by id: this is the inflated root, cast to ConstraintLayout in inflate.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView devicesListView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final Button authButton;

  @NonNull
  public final Button add;

  /**
   * loadingView here is a FrameLayout, so the layout's view with that id must be a FrameLayout or
   * the cast throws.
   */
  @NonNull
  public final FrameLayout loadingView;

  private DevicesFragmentBinding(@NonNull ConstraintLayout root, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView devicesListView, @NonNull TextView emptyList, @NonNull Button authButton, @NonNull Button add, @NonNull FrameLayout loadingView) {
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.devicesListView = devicesListView;
    this.emptyList = emptyList;
    this.authButton = authButton;
    this.add = add;
    this.loadingView = loadingView;
  }

  @NonNull
  public static DevicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and not attached: the caller adds the root to its container and supplies its
    // layout params.
    View rootView = inflater.inflate(R.layout.fragment_devices, null, false);
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Any break jumps past the return to the throw below, carrying the id just tried.
    missingId: {
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.devicesListView;
      RecyclerView devicesListView = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (devicesListView == null) {
        break missingId;
      }

      id = R.id.emptyList;
      TextView emptyList = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.authButton;
      Button authButton = (Button) ViewLookup.findChildViewById(id, rootView);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.add;
      Button add = (Button) ViewLookup.findChildViewById(id, rootView);
      if (add == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      // authButton and add are both Buttons, so swapping them compiles but binds each field to the
      // other button.
      return new DevicesFragmentBinding((ConstraintLayout) rootView, swipeRefresh, devicesListView, emptyList, authButton, add, loadingView);
    }
    // For example, when emptyList is missing, swipeRefresh and devicesListView pass, id is
    // R.id.emptyList, and the message ends with id/emptyList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
