/*
 * Single-method callback that delivers one Boolean, valMainNativeTimerState, through
 * onResultSuccessful.
 */
package com.dratara.satellite.map.navigation.admob

interface RemoteConfigSplashCallback {
    fun onResultSuccessful(valMainNativeTimerState: Boolean)
}
