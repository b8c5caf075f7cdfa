/*
 * Captures a camera target and zoom when the map style is requested, and once the style has loaded
 * hands them, with the fragment and the loaded Style, to the fragment's camera-move helper.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.tools.MapStylesFragment;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Style;

public final class MapStyleLoadedListener implements Style.OnStyleLoaded {
   public final MapStylesFragment fragment;
   public final double zoom;
   public final LatLng position;

   public MapStyleLoadedListener(MapStylesFragment fragment, LatLng position, double zoom) {
      this.position = position;
      this.zoom = zoom;
      this.fragment = fragment;
   }

   @Override
   public final void onStyleLoaded(Style style) {
      // The arguments go in a different order from the constructor: position, zoom, fragment,
      // style.
      MapStylesFragment.moveCameraAfterStyleLoad(this.position, this.zoom, this.fragment, style);
   }
}
