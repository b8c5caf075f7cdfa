/*
 * Wraps the map screen's style toggles as a Function1, passing the binding, the fragment and the
 * view to a static handler and returning its result.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.viewMapFragment.ViewMapFragment;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentViewMapNewBinding;

import kotlin.jvm.functions.Function1;

public final class ViewMapBindingFunction implements Function1 {
   public final int kind;
   public final FragmentViewMapNewBinding binding;
   public final ViewMapFragment fragment;

   public ViewMapBindingFunction(FragmentViewMapNewBinding binding, ViewMapFragment fragment, int kind) {
      this.kind = kind;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      // Kind 0 selects the satellite view; any other kind selects streets.
      switch (this.kind) {
         case 0:
            return ViewMapFragment.onSatelliteViewClicked(this.binding, this.fragment, (View)arg);
         default:
            return ViewMapFragment.onStreetsViewClicked(this.binding, this.fragment, (View)arg);
      }
   }
}
