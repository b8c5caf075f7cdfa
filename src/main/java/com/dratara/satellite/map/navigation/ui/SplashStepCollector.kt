/*
 * Maps each emitted step number to a splash action run on the main thread: 1 resets the splash and
 * reruns init, and 2 cancels the timer and requests the network.
 */
package com.dratara.satellite.map.navigation.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class SplashStepCollector(private val screen: AppOpeningScreen) :
    FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Any other value is ignored.
        when (value) {
            1 -> withContext(Dispatchers.Main) {
                screen.resetSplashAndInit()
            }

            2 -> withContext(Dispatchers.Main) {
                screen.cancelSplashTimerAndRequestNetwork()
            }
        }
    }
}
