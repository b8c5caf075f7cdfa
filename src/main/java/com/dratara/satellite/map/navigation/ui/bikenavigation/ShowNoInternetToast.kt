/*
 * Shows the short no-internet toast, and does nothing when the fragment has no context because it
 * is detached.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R

class ShowNoInternetToast(
    private val fragment: BikeRouteFinderFragment
) {
    fun run() {
        val context = fragment.context ?: return
        val message = context.resources.getString(R.string.no_internet_msg)
        showShortToast(context, message)
    }
}
