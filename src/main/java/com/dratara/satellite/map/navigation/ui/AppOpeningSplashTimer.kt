/*
 * Cancels any pending splash timer, then starts the network request.
 */
package com.dratara.satellite.map.navigation.ui

internal fun AppOpeningScreen.cancelSplashTimerAndRequestNetwork() {
    splashTimer?.cancel()
    requestNetwork()
}
