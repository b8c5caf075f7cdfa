/*
 * Holds one geocoding match as Gson parses it: the place name and its center coordinates.
 */
package com.dratara.satellite.map.navigation.api.searchapi

data class Feature(
    val place_name: String,
    val center: List<Double>
)
