/*
 * Adapts two observers of the route result fragment to Function1 and returns the handler's result.
 */
package unnamed;

import com.dratara.satellite.map.navigation.database.RouteInfo;
import com.dratara.satellite.map.navigation.ui.features.RouteFinderResultFragment;

import kotlin.jvm.functions.Function1;

public final class RouteResultFunction implements Function1 {
   public final int kind;
   public final RouteFinderResultFragment fragment;

   public RouteResultFunction(RouteFinderResultFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      // Kind 0 expects a Boolean saved flag; any other kind expects a RouteInfo.
      switch (this.kind) {
         case 0:
            return RouteFinderResultFragment.onSavedValueChanged(this.fragment, (Boolean)arg);
         default:
            return RouteFinderResultFragment.onSendRouteObserved(this.fragment, (RouteInfo)arg);
      }
   }
}
