/*
 * Clears the shown flag and dismisses any dialog before rerunning init.
 */
package com.dratara.satellite.map.navigation.ui

internal suspend fun AppOpeningScreen.resetSplashAndInit() {
    isAlreadyShows = false
    dialog?.dismiss()
    init()
}
