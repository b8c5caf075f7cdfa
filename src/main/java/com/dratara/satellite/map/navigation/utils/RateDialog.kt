/*
 * Stores two separate boolean flags in one private SharedPreferences file, each false until first
 * set, plus an unpersisted counter.
 */
package com.dratara.satellite.map.navigation.utils

import android.content.Context

object RateDialog {
    private const val PREFERENCE_NAME = "SLEEK_GPS_RATE"

     val showOn = 30
    /**
     * Held only in memory, so it resets to 0 on each process start.
     */
    var currentCount = 0

    fun getRated(context: Context): Boolean {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            .getBoolean("isRated", false)
    }

    fun setRated(context: Context, value: Boolean) {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("isRated", value).apply()
    }

    /**
     * Key "isRate" holds a value separate from "isRated".
     */
    fun getRate(context: Context): Boolean {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            .getBoolean("isRate", false)
    }

    fun setRate(context: Context, value: Boolean) {
        // apply() writes to disk asynchronously.
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("isRate", value).apply()
    }
}
