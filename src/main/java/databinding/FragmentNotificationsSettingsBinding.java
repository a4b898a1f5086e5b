/*
 * Inflates the notification settings layout and holds its linear root, progress bar,
 * pull-to-refresh layout, phone list and save button. inflate checks four children in order
 * (loading view, refresh layout, list, save button) and returns a binding only when every lookup
 * is non-null; the first null one is named in the NullPointerException thrown instead.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dx.dxloadingbutton.lib.LoadingButton;

import ru.melritra.connect.R;

import util.ViewLookup;

/**
 * Binds the notification settings: the list of notified phones.
 */
public final class FragmentNotificationsSettingsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView devicesNotificationsList;

  @NonNull
  public final LoadingButton saveButton;

  private FragmentNotificationsSettingsBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar loadingView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView devicesNotificationsList,
      @NonNull LoadingButton saveButton) {
    this.root = root;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.devicesNotificationsList = devicesNotificationsList;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and without attaching, so the caller decides where the root goes
    // and supplies its layout params.
    View rootView = inflater.inflate(R.layout.fragment_notifications_settings, null, false);
    int id;
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewLookup.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.devicesNotificationsList;
      RecyclerView devicesNotificationsList = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (devicesNotificationsList == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LoadingButton saveButton = (LoadingButton) ViewLookup.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout rather than looked up, so a different root type fails
      // here with ClassCastException.
      return new FragmentNotificationsSettingsBinding((LinearLayout) rootView, loadingView, swipeRefresh, devicesNotificationsList, saveButton);
    }
    // For example, if only the save button is missing, id was last set to R.id.saveButton and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
