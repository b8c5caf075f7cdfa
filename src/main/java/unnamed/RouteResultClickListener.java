/*
 * Routes clicks on the route result screen to RouteFinderResultFragment handlers. kind, set at
 * construction, picks the handler for the button the listener is attached to.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.features.RouteFinderResultFragment;

public final class RouteResultClickListener implements View.OnClickListener {
   public final int kind;
   public final RouteFinderResultFragment fragment;

   public RouteResultClickListener(RouteFinderResultFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Kinds 0 to 3 are navigation actions, and 4 to 6 pick a travel mode. Kind 7 or any other
      // value selects walking, so an unknown kind silently becomes the walk button.
      switch (this.kind) {
         case 0:
            RouteFinderResultFragment.onBackButtonClick(this.fragment, view);
            return;
         case 1:
            RouteFinderResultFragment.onNavigateButtonClick(this.fragment, view);
            return;
         case 2:
            RouteFinderResultFragment.onSaveButtonClick(this.fragment, view);
            return;
         case 3:
            RouteFinderResultFragment.onMyLocationClick(this.fragment, view);
            return;
         case 4:
            RouteFinderResultFragment.onCarButtonClick(this.fragment, view);
            return;
         case 5:
            RouteFinderResultFragment.onBikeButtonClick(this.fragment, view);
            return;
         case 6:
            RouteFinderResultFragment.onBicycleButtonClick(this.fragment, view);
            return;
         default:
            RouteFinderResultFragment.onWalkButtonClick(this.fragment, view);
      }
   }
}
