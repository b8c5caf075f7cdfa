/*
 * Starts data fetch and the ad SDK when consent is true, otherwise requests consent.
 */
package com.dratara.satellite.map.navigation.ui

internal fun AppOpeningScreen.checkConsentAndStart() {
    if (consentStatus == true) {
        fetchRemoteData()
        initializeImaSdk()
    } else {
        requestConsentInfo()
    }
}
