/*
 * Collects network status: true dismisses the network dialog, refetches remote data and refreshes
 * adapter item 4; false shows the network request dialog.
 */
package com.dratara.satellite.map.navigation.ui.dashboard.home

import com.dratara.satellite.map.navigation.utils.DialogUtils
import kotlinx.coroutines.flow.FlowCollector

class NetworkStatusCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Both branches do nothing while the fragment has no activity.
            fragment.activity?.let {
                DialogUtils.dismissNetWorkDialog(it)
                fragment.fetchRemote()
                fragment.homeAdapter?.notifyItemChanged(4)
            }
        } else {
            fragment.activity?.let {
                DialogUtils.requestNetwork(it)
            }
        }
    }
}
