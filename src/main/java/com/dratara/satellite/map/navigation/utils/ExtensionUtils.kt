/*
 * Adds a debounced click listener. A click within `debounceTime` ms of the last accepted one is
 * dropped, using a timestamp shared by every view.
 */
package com.dratara.satellite.map.navigation.utils

import android.os.SystemClock
import android.view.View

object ExtensionUtils {
    fun View.setOnOneClickListener(debounceTime: Long = 600L, action: (View) -> Unit) {
        try {
            setOnClickListener(object : View.OnClickListener {
                // The last click time is shared by all views using this listener
                override fun onClick(v: View) {
                    // With 600 ms, a click 400 ms after an accepted one returns early and does not
                    // move the timestamp.
                    if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                    else action(v)

                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        } catch (_: Exception) {

        }
    }
}
