/*
 * Builds the navigation directions from the famous places screen to the map view. The latLong
 * string array is stored under the "latLong" key in a Bundle, which is created anew on every read,
 * together with the action's id.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvera.streetview.gpsnavigation.live.routefinder.R

public class FamousPlacesFragmentDirections private constructor() {
  public data class ActionFamousPlacesDestToViewMapDest(
    public val latLong: Array<String>,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_famous_places_dest_to_view_map_dest

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("latLong", this.latLong)
        return result
      }
  }

  public companion object {
    public fun actionFamousPlacesDestToViewMapDest(latLong: Array<String>): NavDirections =
        ActionFamousPlacesDestToViewMapDest(latLong)
  }
}
