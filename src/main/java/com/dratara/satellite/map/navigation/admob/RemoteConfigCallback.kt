/*
 * Single-method callback that hands one Boolean, valmainNativeTimerState, to its implementer.
 */
package com.dratara.satellite.map.navigation.admob

interface RemoteConfigCallback {
    fun onConfigFetched(valmainNativeTimerState: Boolean)
}
