/*
 * Suspending extension that chooses how the dashboard opens a destination. Saved routes, areas or
 * tracks with no stored data, and calls with showAd false, navigate directly; all other cases go
 * through showInterstitialAd.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import androidx.navigation.fragment.findNavController
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeDashBoardFragment.openDestinationWithAd(destinationId: Int, showAd: Boolean) {
    // The availability queries run on the caller's dispatcher, while navigation and ad display
    // switch to Main.
    val isEmpty = when (destinationId) {
        R.id.saved_routes_dest -> !databaseViewModel.isRoutesAvailable()
        R.id.saved_area_dest -> !databaseViewModel.isAreasAvailable()
        R.id.saved_tracks_dest -> !databaseViewModel.areTracksAvailable()
        else -> false
    }

    if (isEmpty || !showAd) {
        withContext(Dispatchers.Main) { findNavController().navigate(destinationId) }
    } else {
        withContext(Dispatchers.Main) { showInterstitialAd(destinationId) }
    }
}
