/*
 * Routes clicks from the map style screen to MapStylesFragment handlers. The kind number given at
 * construction is the only link between a button and its handler.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.tools.MapStylesFragment;

public final class MapStylesClickListener implements View.OnClickListener {
   public final int kind;
   public final MapStylesFragment fragment;

   public MapStylesClickListener(MapStylesFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Kinds 0 to 8 map to fixed handlers, for example 3 to streets and 8 to dark. Kind 9 or any
      // other value runs the traffic-night handler, so renumbering must match every place that
      // builds a listener.
      switch (this.kind) {
         case 0:
            MapStylesFragment.onSatelliteClick(this.fragment, view);
            return;
         case 1:
            MapStylesFragment.onNavigateUpClick(this.fragment, view);
            return;
         case 2:
            MapStylesFragment.onMyLocationClick(this.fragment, view);
            return;
         case 3:
            MapStylesFragment.onStreetsClick(this.fragment, view);
            return;
         case 4:
            MapStylesFragment.onSatelliteStreetsClick(this.fragment, view);
            return;
         case 5:
            MapStylesFragment.onTrafficDayClick(this.fragment, view);
            return;
         case 6:
            MapStylesFragment.onOutdoorsClick(this.fragment, view);
            return;
         case 7:
            MapStylesFragment.onLightClick(this.fragment, view);
            return;
         case 8:
            MapStylesFragment.onDarkClick(this.fragment, view);
            return;
         default:
            MapStylesFragment.onTrafficNightClick(this.fragment, view);
      }
   }
}
