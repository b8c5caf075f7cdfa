/*
 * Logs Firebase Analytics events under the given id as event name; initialize must run first,
 * because reading the lateinit field before then throws.
 */
package com.dratara.satellite.map.navigation.ads

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHelper {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    fun initialize(analytics: FirebaseAnalytics) {
        firebaseAnalytics = analytics
    }

    fun logEvent(id: String, name: String, type: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, type)
        }

        firebaseAnalytics.logEvent(id, bundle)
    }

    fun customEvent(id: String, name: String, type: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, id)
            // The name argument becomes the parameter key and type its value, so each call adds
            // one caller-named parameter.
            putString(name, type)
        }
        firebaseAnalytics.logEvent(id, bundle)
    }
}
