/*
 * Navigation directions from the bike navigation screen to the search suggestion screen. They
 * carry an optional address string as the "getAddress" argument.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvera.streetview.gpsnavigation.live.routefinder.R

class BikeNavigationFragmentDirections private constructor() {
  data class ActionBikeNavigationFragmentToSearchSuggestionFragment(
    public val getAddress: String? = null,
  ) : NavDirections {
    /**
     * The graph action this direction triggers.
     */
    public override val actionId: Int = R.id.action_bikeNavigationFragment_to_searchSuggestionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A fresh bundle is built on each read. A null address is stored as a null string under
        // the same key, which the destination must read.
        result.putString("getAddress", this.getAddress)
        return result
      }
  }

  companion object {
    /**
     * Calling it without an argument gives a null address.
     */
    public fun actionBikeNavigationFragmentToSearchSuggestionFragment(getAddress: String? = null):
        NavDirections = ActionBikeNavigationFragmentToSearchSuggestionFragment(getAddress)
  }
}
