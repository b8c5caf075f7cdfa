/*
 * A place with its image resource, country and coordinates.
 */
package com.dratara.satellite.map.navigation.model

data class FamousPlaces(
    val imageResource: Int,
    val placeName: String,
    val countryName: String,
    val latitude: Double,
    val longitude: Double
)
