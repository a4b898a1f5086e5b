/*
 * Inflates the PIN layout and looks up its two required children in order. The first one not found
 * ends the labelled block and throws with its resource name, so a binding is only ever built with
 * all of its views present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ru.melritra.connect.R;
import util.ViewLookup;

/**
 * Binds the PIN screen layout: the lock screen's container and the loading view shown once the
 * PIN is accepted.
 */
public final class PinFragmentBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout pinFragment;

  @NonNull
  public final View loadingView;

  private PinFragmentBinding(@NonNull FrameLayout root, @NonNull FrameLayout pinFragment,
      @NonNull View loadingView) {
    this.root = root;
    this.pinFragment = pinFragment;
    this.loadingView = loadingView;
  }

  @NonNull
  public static PinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_pin, null, false);
    int id;
    // id always holds the last id tried, so after a break it names the missing view: with
    // pinFragment found but loadingView absent, the message names loadingView.
    missingId: {
      id = R.id.pinFragment;
      FrameLayout pinFragment = ViewLookup.findChildViewById(id, rootView);
      if (pinFragment == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewLookup.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      return new PinFragmentBinding((FrameLayout) rootView, pinFragment, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
