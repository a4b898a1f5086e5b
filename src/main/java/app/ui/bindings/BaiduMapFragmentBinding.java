/*
 * Inflates the Baidu map fragment layout and binds its single required map view, failing at once
 * if the layout lacks it.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.MapView;

import ru.melritra.connect.R;

import util.ViewLookup;

public final class BaiduMapFragmentBinding {
  public final LinearLayout rootView;

  public final MapView mapView;

  private BaiduMapFragmentBinding(LinearLayout rootView, MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  /**
   * Inflates detached from parent, which then only supplies layout parameters. A missing map view
   * throws NullPointerException naming the resource of R.id.mapView.
   */
  public static BaiduMapFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_baidumap, parent, false);
    int id = R.id.mapView;
    MapView mapView = ViewLookup.findById(id, root);
    if (mapView == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a LinearLayout.
    return new BaiduMapFragmentBinding((LinearLayout) root, mapView);
  }
}
