package com.dratara.satellite.map.navigation.ui.dashboard.home

import android.util.Log
import com.dratara.satellite.map.navigation.ui.dashboard.viewpager.HomeItemModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * False emissions are ignored. Removal runs at most once, because isAdRemoved stays true
 * afterwards. A size of at least 9 guards the read of index 4, and the cast throws if that element
 * is not a HomeItemModel.
 */
class NetworkAdRemovalCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
    // Use suspend modifier since collection will happen in a coroutine
    override suspend fun emit(value: Boolean) {
        // If the emitted status is true, handle the ad removal logic
        if (value) handleNetworkObserver()
    }

    // Handle the logic when the emitted status is true
    private fun handleNetworkObserver() {
        // Check if the ad has not been removed yet and if the homeItemsList has enough items
        if (!fragment.isAdRemoved && fragment.homeItemsList.size >= 9) {
            // Verify that the 5th item is an ad by checking its tag
            if ((fragment.homeItemsList[4] as HomeItemModel).tag == "native_AD") {
                // Removing shifts later items down, so index 4 then holds the former 6th item.
                Log.d("isPremiumPurchase", "NetworkObserver: Removing ad item.")
                // Remove the ad item from the list
                fragment.homeItemsList.removeAt(4)
                // Mark the ad as removed for future actions
                fragment.isAdRemoved = true
                // Notify adapter to update the UI with the removed ad
                fragment.homeAdapter?.notifyDataSetChanged()
            }
        }
    }
}
