/*
 * Requests a consent info update for the screen and routes the result: success loads and shows the
 * consent form, while failure logs the error code and message and then initializes the ad SDK
 * anyway.
 */
package com.dratara.satellite.map.navigation.ui

import android.util.Log
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError

internal fun AppOpeningScreen.sendConsentInfoRequest(params: ConsentRequestParameters) {
    // If consentInformation is null, nothing is requested and neither callback runs.
    consentInformation?.requestConsentInfoUpdate(
        this,
        params,
        { onConsentInfoUpdated(this) },
        { error -> onConsentInfoUpdateFailed(this, error) })
}

internal fun onConsentInfoUpdated(screen: AppOpeningScreen) {
    screen.loadAndShowConsentForm()
}

internal fun onConsentInfoUpdateFailed(screen: AppOpeningScreen, error: FormError) {
    val consentInfoUpdateError = "${error.errorCode}: ${error.message}"
    Log.e("TAG_1", "ConsentInfoUpdate = $consentInfoUpdateError")
    Log.e(
        "showBannerSplash",
        " in requestConsentInfo"
    )
    if (screen.consentInformation?.canRequestAds() == true) {
        screen.initializeImaSdk()
    } else {
        screen.initializeImaSdk()
    }
}
