/*
 * Adds a debounced click-listener extension for views. Every listener shares the top-level
 * lastClickTime, so a handled click on one view also blocks clicks on other views for the window.
 */
package com.dratara.satellite.map.navigation.constants

import android.os.SystemClock
import android.view.View

object Extentions {
    // Ignores clicks that arrive within debounceTime ms of the last handled click.
    fun View.setOnOneClickListener(debounceTime: Long = 500L, action: (v: View) -> Unit) {
        try {
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // With the default 500: a click at 1000 runs, 1300 is dropped, 1600 runs
                    // because 600 is not below 500.
                    if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                    else {
                        action(v)
                    }
                    lastClickTime = SystemClock.elapsedRealtime()

                }
            })
        } catch (e: Exception) {

        }
    }
}
