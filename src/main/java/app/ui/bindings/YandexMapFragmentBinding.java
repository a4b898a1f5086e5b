/*
 * Inflates the Yandex map fragment layout and binds its single required map view, failing at once
 * if the layout lacks it.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yandex.mapkit.mapview.MapView;

import ru.melritra.connect.R;

import util.ViewLookup;

public final class YandexMapFragmentBinding {
  public final LinearLayout rootView;

  public final MapView mapView;

  private YandexMapFragmentBinding(LinearLayout rootView, MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  /**
   * Inflates detached from parent, which only supplies layout parameters. A missing map view
   * throws NullPointerException naming R.id.mapView's resource.
   */
  public static YandexMapFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_yandexmap, parent, false);
    int id = R.id.mapView;
    MapView mapView = ViewLookup.findById(id, root);
    if (mapView == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a LinearLayout.
    return new YandexMapFragmentBinding((LinearLayout) root, mapView);
  }
}
