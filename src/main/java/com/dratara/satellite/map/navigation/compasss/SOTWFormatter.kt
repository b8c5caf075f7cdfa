/*
 * Turns an azimuth into text such as "100° E".
 */
package com.dratara.satellite.map.navigation.compasss

import android.content.Context
import kotlin.math.roundToInt

class SOTWFormatter(context: Context) {
    private val sides = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")

    fun format(azimuth: Float): String {
        val degrees = azimuth.roundToInt() % 360
        // Each side covers a 45° sector centered on it, for example 100 gives 122/45 = 2 ("E"),
        // and 338 gives 8, which wraps to "N".
        return "$degrees° ${sides[((degrees + 22) / 45) % 8]}"
    }
}
