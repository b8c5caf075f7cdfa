/*
 * Builds the navigation action from the satellite view screen to the search suggestion screen,
 * carrying an optional address string under the key "getAddress".
 */
package com.dratara.satellite.map.navigation.ui.features

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvera.streetview.gpsnavigation.live.routefinder.R

class SatelliteViewFragmentDirections private constructor() {
    data class ActionSatelliteViewDestToSearchSuggestionFragment(
        val getAddress: String? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_satellite_view_dest_to_searchSuggestionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so an absent address is still stored as a key with a
                // null value.
                result.putString("getAddress", this.getAddress)
                return result
            }
    }

    companion object {
        fun actionSatelliteViewDestToSearchSuggestionFragment(
            getAddress: String? = null
        ): NavDirections = ActionSatelliteViewDestToSearchSuggestionFragment(getAddress)
    }
}
