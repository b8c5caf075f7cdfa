/*
 * Handles the buttons of the map type dialog. Each of the four static handlers receives the
 * helper, the layout binding, the selection listener and the view.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.utils.MapTypeDialogHelper;
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.MapStyleLayoutBinding;

public final class MapTypeClickListener implements View.OnClickListener {
   public final int kind;
   public final MapTypeDialogHelper helper;
   public final MapStyleLayoutBinding binding;
   public final MapTypeDialogHelper.MapTypeSelectionListener listener;

   public MapTypeClickListener(MapTypeDialogHelper helper, MapStyleLayoutBinding binding, MapTypeDialogHelper.MapTypeSelectionListener listener, int kind) {
      this.kind = kind;
      this.helper = helper;
      this.binding = binding;
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 selects the default map, 1 satellite and 2 traffic; any other value, for example 3,
      // runs the 3D handler.
      switch (this.kind) {
         case 0:
            MapTypeDialogHelper.onDefaultClicked(this.helper, this.binding, this.listener, view);
            return;
         case 1:
            MapTypeDialogHelper.onSatelliteClicked(this.helper, this.binding, this.listener, view);
            return;
         case 2:
            MapTypeDialogHelper.onTrafficClicked(this.helper, this.binding, this.listener, view);
            return;
         default:
            MapTypeDialogHelper.on3DMapClicked(this.helper, this.binding, this.listener, view);
      }
   }
}
