package com.dratara.satellite.map.navigation.ads

import android.content.Context

/**
 * The old dashboard's name for a grid-tap event; it logs what HomeFragment logs for the same tap.
 */
object CustomAnalytics {
    fun sendAnalytics(context: Context, tag: String) = AnalyticsHelper.customEvent("HomeFeature", "HomeFeature", tag)
}
