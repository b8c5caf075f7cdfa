/*
 * Shows the loading overlay before loading an interstitial, and forwards straight to moveToHome
 * after an ad.
 */
package com.dratara.satellite.map.navigation.ui

import android.view.View

internal fun AppOpeningScreen.showLoadingAndLoadInterstitial(adId: String) {
    binding.loading.loadingAdLayout.visibility = View.VISIBLE
    loadInterstitialAd(adId)
}

internal fun AppOpeningScreen.moveToHomeAfterAd() {
    moveToHome()
}
