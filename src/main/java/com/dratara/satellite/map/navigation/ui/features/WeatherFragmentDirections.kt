/*
 * Builds the navigation action from the weather screen to the search suggestion screen, carrying
 * an optional address string under the key "getAddress".
 */
package com.dratara.satellite.map.navigation.ui.features

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvera.streetview.gpsnavigation.live.routefinder.R

class WeatherFragmentDirections private constructor() {
    data class ActionWeatherDestToSearchSuggestionFragment(
        val getAddress: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_weather_dest_to_searchSuggestionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null address is stored as a key with a null value, not left out of the Bundle.
                result.putString("getAddress", this.getAddress)
                return result
            }
    }

    companion object {
        fun actionWeatherDestToSearchSuggestionFragment(
            getAddress: String? = null
        ): NavDirections = ActionWeatherDestToSearchSuggestionFragment(getAddress)
    }
}
