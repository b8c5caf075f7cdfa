/*
 * Wraps the route result map-type toggles as a Function1. Each call passes the layout binding, the
 * fragment and the clicked view to the fragment's static handler and returns its result.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.features.RouteFinderResultFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentRouteFinderResultBinding;

import kotlin.jvm.functions.Function1;

public final class RouteFinderBindingFunction implements Function1 {
   public final int kind;
   public final FragmentRouteFinderResultBinding binding;
   public final RouteFinderResultFragment fragment;

   public RouteFinderBindingFunction(FragmentRouteFinderResultBinding binding, RouteFinderResultFragment fragment, int kind) {
      this.kind = kind;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      // Kind 0 shows the satellite view; any other kind shows the streets view.
      switch (this.kind) {
         case 0:
            return RouteFinderResultFragment.showSatelliteView(this.binding, this.fragment, (View)arg);
         default:
            return RouteFinderResultFragment.showStreetsView(this.binding, this.fragment, (View)arg);
      }
   }
}
