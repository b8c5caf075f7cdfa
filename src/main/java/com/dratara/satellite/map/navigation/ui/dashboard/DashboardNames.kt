// The old dashboard's names for the home screen's adapter, item list, reloader, span lookup, timer and opener.
package com.dratara.satellite.map.navigation.ui.dashboard

import android.content.Context
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeAdapter
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeItemList

typealias myCustomDashBoardAdapter = HomeAdapter
typealias MyNativeReloader = NativeReloader
typealias DashboardSpanSizeLookup = GridSpanSizeLookup
typealias ExitCountDownTimer = ExitAdCountDownTimer

object dashboarditemlist { fun getDashboardItems(context: Context) = HomeItemList.getHomeItems(context) }

suspend fun openDashboardItem(destinationId: Int, fragment: HomeDashBoardFragment, showAd: Boolean) = fragment.openDestinationWithAd(destinationId, showAd)
