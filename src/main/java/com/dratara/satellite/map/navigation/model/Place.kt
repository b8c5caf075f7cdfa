/*
 * One process-wide list of Place objects, empty at start, static to Java.
 */
package com.dratara.satellite.map.navigation.model

class Place {
    companion object {
        @JvmField
        val PLACES = ArrayList<Place>()
    }
}
