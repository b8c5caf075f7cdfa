/*
 * Routes three map screen buttons to ViewMapFragment handlers by kind.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.viewMapFragment.ViewMapFragment;

public final class ViewMapClickListener implements View.OnClickListener {
   public final int kind;
   public final ViewMapFragment fragment;

   public ViewMapClickListener(ViewMapFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            ViewMapFragment.onMyLocationClicked(this.fragment, view);
            return;
         case 1:
            ViewMapFragment.onFindRouteClicked(this.fragment, view);
            return;
         // Kind 2 and any unlisted value run the back handler.
         default:
            ViewMapFragment.onBackClicked(this.fragment, view);
      }
   }
}
