/*
 * Listener with a per-tick hook taking two Longs and a finish hook.
 */
package com.dratara.satellite.map.navigation.admob

interface TimerListener {
    fun onTimerFinish()
    fun onTimerTick(timeRemaining: Long, currentTime: Long)
}
