/*
 * Builds the navigation directions from the nearby place details screen to the nearby place view.
 * The latLong string array is passed in a Bundle under the "latLong" key, which is created anew on
 * every read, with the action's id.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvera.streetview.gpsnavigation.live.routefinder.R

public class NearbyPlaceDetailsFragmentDirections private constructor() {
  public data class ActionNearbyPlacesDetailsDestToViewNearByPlace(
    public val latLong: Array<String>,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_nearby_places_details_dest_to_view_near_by_place

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("latLong", this.latLong)
        return result
      }
  }

  public companion object {
    public fun actionNearbyPlacesDetailsDestToViewNearByPlace(latLong: Array<String>): NavDirections
        = ActionNearbyPlacesDetailsDestToViewNearByPlace(latLong)
  }
}
