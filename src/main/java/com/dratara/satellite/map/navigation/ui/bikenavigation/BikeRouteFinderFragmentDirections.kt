/*
 * Builds navigation actions from the bike route finder screen to the premium and search suggestion
 * destinations, each carrying one optional string argument. The companion functions are the entry
 * points: they wrap the argument in a data class whose actionId names the navigation action and
 * whose arguments getter builds a fresh Bundle on every read.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvera.streetview.gpsnavigation.live.routefinder.R

/**
 * The private constructor leaves the companion functions and nested classes as the only way in.
 */
class BikeRouteFinderFragmentDirections private constructor() {
  data class ActionBikeRouteFinderFragmentToPremiumFragment(
    public val premiumType: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bikeRouteFinderFragment_to_premiumFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null premiumType is still stored under its key, so the destination sees the key with a
        // null value.
        result.putString("premiumType", this.premiumType)
        return result
      }
  }

  data class ActionBikeRouteFinderFragmentToSearchSuggestionFragment(
    public val getAddress: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bikeRouteFinderFragment_to_searchSuggestionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("getAddress", this.getAddress)
        return result
      }
  }

  companion object {
    public fun actionBikeRouteFinderFragmentToPremiumFragment(premiumType: String? = null):
        NavDirections = ActionBikeRouteFinderFragmentToPremiumFragment(premiumType)

    public fun actionBikeRouteFinderFragmentToSearchSuggestionFragment(getAddress: String? = null):
        NavDirections = ActionBikeRouteFinderFragmentToSearchSuggestionFragment(getAddress)
  }
}
