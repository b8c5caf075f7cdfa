/*
 * Holds one nearby place, its categories and its coordinates as nested types.
 */
package com.dratara.satellite.map.navigation.model.nearbyPlacesModel

/** One Foursquare place. */
data class Result(val name: String, val distance: Int, val categories: List<Category>, val geocodes: Geocodes) {
    data class Category(val id: Int, val name: String)
    /**
     * main may be null, so a place can come without coordinates.
     */
    data class Geocodes(val main: Main?)
    data class Main(val latitude: Double, val longitude: Double)
}
