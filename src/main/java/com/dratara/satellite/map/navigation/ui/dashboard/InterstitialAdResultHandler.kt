/*
 * Handles an ad-result flag. It shows the blank home overlay on true and hides it on false, then
 * navigates to the given destination only while the nav controller is still on the home dashboard.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import android.view.View
import androidx.navigation.fragment.findNavController
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentHomeDashBoardBinding

class InterstitialAdResultHandler(
    private val binding: FragmentHomeDashBoardBinding,
    private val fragment: HomeDashBoardFragment,
    private val destinationId: Int,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        when {
            value ->
                binding.blankScreenhome.visibility = View.VISIBLE

            else ->
                binding.blankScreenhome.visibility = View.GONE
        }

        // The check stops a late callback from navigating once another screen is current; a null
        // current destination skips navigation entirely.
        fragment.findNavController().currentDestination?.let { navDestination ->
            if (navDestination.id == R.id.homeDashBoardFragment) {
                fragment.findNavController().navigate(destinationId)
            }
        }
    }

}
