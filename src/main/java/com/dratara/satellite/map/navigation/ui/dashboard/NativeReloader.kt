package com.dratara.satellite.map.navigation.ui.dashboard

import android.util.Log
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.admob.NativeRecaller

/**
 * Runs 40000 ms in 1000 ms steps; only the finish does anything, ticks are ignored.
 */
class NativeReloader : NativeRecaller(40000, 1000) {
    override fun onTimerTick(timeRemaining: Long, currentTime: Long) {

    }

    override fun onTimerFinish() {
        Log.e("NativeHelper2", "Native Called from Timer onFinish: requested new ad " )
        // Only reads the timer state; the value is not used here
        AdsConfig.valmainNativeTimerState
    }

}
