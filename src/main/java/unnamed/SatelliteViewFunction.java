/*
 * Wraps SatelliteViewFragment callbacks as a Function1. The argument type depends on kind, and
 * invoke returns the handler's result.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.api.searchapi.Address;
import com.dratara.satellite.map.navigation.ui.features.SatelliteViewFragment;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import kotlin.jvm.functions.Function1;

public final class SatelliteViewFunction implements Function1 {
   public final int kind;
   public final SatelliteViewFragment fragment;

   public SatelliteViewFunction(SatelliteViewFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      // Kind 0 expects a MapboxMap and kind 1 an Address; kinds 2 and 3 and any other kind take a
      // View.
      switch (this.kind) {
         case 0:
            return SatelliteViewFragment.onMapReady(this.fragment, (MapboxMap)arg);
         case 1:
            return SatelliteViewFragment.onRecentAddressSelected(this.fragment, (Address)arg);
         case 2:
            return SatelliteViewFragment.onSearchClicked(this.fragment, (View)arg);
         case 3:
            return SatelliteViewFragment.onMapTypeClicked(this.fragment, (View)arg);
         default:
            return SatelliteViewFragment.onBackButtonClicked(this.fragment, (View)arg);
      }
   }
}
