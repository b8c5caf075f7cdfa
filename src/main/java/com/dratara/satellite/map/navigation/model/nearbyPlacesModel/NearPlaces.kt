package com.dratara.satellite.map.navigation.model.nearbyPlacesModel

/** The Foursquare Places v3 nearby response. */
data class NearPlaces(val results: List<Result>)
