/*
 * Describes the move from the home screen to the premium screen with a fixed action id. The
 * optional premiumType string is put into a new Bundle under "premiumType" each time arguments is
 * read, and a null premiumType is stored as a null entry.
 */
package com.dratara.satellite.map.navigation.ui.dashboard.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvera.streetview.gpsnavigation.live.routefinder.R

class HomeFragmentDirections private constructor() {
    data class ActionHomeFragmentToPremiumFragment(
        val premiumType: String? = null
    ): NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_premiumFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("premiumType", this.premiumType)
                return result
            }
    }

    companion object {
        fun actionHomeFragmentToPremiumFragment(premiumType: String? = null): NavDirections =
                ActionHomeFragmentToPremiumFragment(premiumType)
    }
}
