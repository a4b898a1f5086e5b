/*
 * Inflates the map fragment layout with no parent and collects five required child views, checking
 * each in turn. The id variable tracks the view being checked, so the single throw at the end
 * reports whichever lookup failed first. The root ConstraintLayout is exposed twice, as root and
 * rootView.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.connect.R;

import util.ViewLookup;

public final class MapFragmentBinding {
  public final ConstraintLayout root;

  public final ImageButton centerOnMe;

  public final FrameLayout childMapFragment;

  public final ImageButton fullscreen;

  public final ProgressBar loadingMap;

  public final ConstraintLayout rootView;

  public final ImageButton route;

  private MapFragmentBinding(ConstraintLayout root,
      ImageButton centerOnMe, FrameLayout childMapFragment,
      ImageButton fullscreen, ProgressBar loadingMap,
      ConstraintLayout rootView, ImageButton route) {
    this.root = root;
    this.centerOnMe = centerOnMe;
    this.childMapFragment = childMapFragment;
    this.fullscreen = fullscreen;
    this.loadingMap = loadingMap;
    this.rootView = rootView;
    this.route = route;
  }

  public static MapFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater ignores the layout_* attributes of the layout's root
    // element.
    View root = inflater.inflate(R.layout.fragment_map, null, false);
    int id = R.id.centerOnMe;
    ImageButton centerOnMe = ViewLookup.findById(id, root);
    if (centerOnMe != null) {
      id = R.id.childMapFragment;
      FrameLayout childMapFragment = ViewLookup.findById(id, root);
      if (childMapFragment != null) {
        id = R.id.fullscreen;
        ImageButton fullscreen = ViewLookup.findById(id, root);
        if (fullscreen != null) {
          id = R.id.loadingMap;
          ProgressBar loadingMap = ViewLookup.findById(id, root);
          if (loadingMap != null) {
            // The cast happens only once the first four views were found.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = R.id.route;
            ImageButton route = ViewLookup.findById(id, root);
            if (route != null) {
              // rootLayout fills both root and rootView, so the two fields hold the same instance.
              return new MapFragmentBinding(rootLayout, centerOnMe, childMapFragment,
                  fullscreen, loadingMap, rootLayout, route);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if fullscreen is missing, id still
    // equals R.id.fullscreen and that resource name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
