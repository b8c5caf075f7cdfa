/*
 * Top-level geocoding reply that Gson fills; features holds the matches in the order returned.
 */
package com.dratara.satellite.map.navigation.api.searchapi

data class GeocodingResponse(
    val features: List<Feature>
)
