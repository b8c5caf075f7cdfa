/*
 * Builds the NavDirections for the three actions that leave the search suggestion screen, each
 * pairing an action id with its argument bundle. The private constructor leaves the companion
 * factories as the only way to create them. Two actions carry an optional getAddress, and the bike
 * route action carries none.
 */
package com.dratara.satellite.map.navigation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratara.satellite.map.navigation.api.searchapi.Address
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.io.Serializable

class SearchSuggestionFragmentDirections private constructor() {
  data class ActionSearchSuggestionFragmentToNewRouteFinder(
    val getAddress: Address? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchSuggestionFragment_to_new_route_finder

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Address is checked at runtime: if it is Parcelable it goes through putParcelable,
        // otherwise if Serializable through putSerializable, and if it is neither the bundle stays
        // empty. A null address is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("getAddress", this.getAddress as Parcelable?)
        } else if(Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("getAddress", this.getAddress as Serializable?)
        }
        return result
      }
  }

  data class ActionSearchSuggestionFragmentToNearbyPlacesDetailsDest(
    val getAddress: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchSuggestionFragment_to_nearby_places_details_dest

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The string is stored even when null, so the receiving side sees the key present with a
        // null value.
        result.putString("getAddress", this.getAddress)
        return result
      }
  }

  companion object {
    fun actionSearchSuggestionFragmentToNewRouteFinder(getAddress: Address? = null): NavDirections
        = ActionSearchSuggestionFragmentToNewRouteFinder(getAddress)

    fun actionSearchSuggestionFragmentToNearbyPlacesDetailsDest(getAddress: String? = null):
        NavDirections = ActionSearchSuggestionFragmentToNearbyPlacesDetailsDest(getAddress)

    fun actionSearchSuggestionFragmentToBikeRouteFinderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchSuggestionFragment_to_bikeRouteFinderFragment)
  }
}
