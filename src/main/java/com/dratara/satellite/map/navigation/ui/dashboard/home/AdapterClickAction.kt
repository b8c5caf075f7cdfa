/*
 * Handles a home item click: checks through view models whether the chosen destination has saved
 * data, then either navigates at once or shows an interstitial ad, doing either UI step on the
 * main dispatcher.
 */
package com.dratara.satellite.map.navigation.ui.dashboard.home

import androidx.navigation.fragment.findNavController
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.runAdapterClick(destinationId: Int, showAd: Boolean) {
    // Only four destinations are checked; any other id counts as available.
    val shouldNavigate = when (destinationId) {
        R.id.saved_area_dest -> databaseViewModel.isAreasAvailable()
        R.id.saved_routes_dest -> databaseViewModel.isRoutesAvailable()
        R.id.speedoActionFragment -> speedHistoryViewModel.areSpeedHistoryAvailable()
        R.id.saved_tracks_dest -> databaseViewModel.areTracksAvailable()
        else -> true
    }
    // Without saved data or without an ad request, go straight to the destination
    if (!shouldNavigate || !showAd) {
        withContext(Dispatchers.Main) {
            findNavController().navigate(destinationId)
        }
        return
    }

    withContext(Dispatchers.Main) {
        showInterstitialAd(destinationId)
    }
}
