/*
 * Pairs a display address with its Mapbox LatLng for one search suggestion.
 */
package com.dratara.satellite.map.navigation.searchsuggestion

import com.mapbox.mapboxsdk.geometry.LatLng

data class PlacesName(
    val address: String,
    val latLng: LatLng
)
