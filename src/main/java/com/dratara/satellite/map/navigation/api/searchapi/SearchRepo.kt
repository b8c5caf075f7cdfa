/*
 * Looks up free-text addresses through the Mapbox geocoding web API and maps each match to an
 * Address. The token comes from the Mapbox SDK or, if that has none, from stored preferences. A
 * missing token, an empty result or any thrown error all give an empty list instead of an
 * exception.
 */
package com.dratara.satellite.map.navigation.api.searchapi

import android.content.Context
import android.util.Log

import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.mapbox.mapboxsdk.Mapbox

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SearchRepo {

    /**
     * Suspends on the network call, so callers must run it from a coroutine; results keep the
     * API's order.
     */
    suspend fun getSearchAddress(context: Context, address: String): List<Address> {
        try {
            val mapboxAccessToken = if (Mapbox.getAccessToken() != null) {
                Mapbox.getAccessToken()
            } else {
                // Fallback used only when the SDK reports no token.
                SharedPreferences.getMapBoxToken(
                    context,
                    "mapbox_key_On_Program"
                )
            }
            if (mapboxAccessToken != null) {
                // A new Retrofit client and service are built on every call; nothing is cached
                // between searches.
                val retrofit = Retrofit.Builder()
                    .baseUrl("https://api.mapbox.com/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

                val service = retrofit.create(GeocodingService::class.java)

                // The address is a path segment, so Retrofit percent-encodes spaces and reserved
                // characters.
                val myapi = service.geocode("mapbox.places", address, mapboxAccessToken)
                Log.d("suggestionsss", "geocodeAddress: api data " + myapi + "}")
                return if (myapi.features.isNotEmpty()) {
                    val result = myapi.features
                    // Mapbox returns the center as [longitude, latitude]
                    result.map { feature ->
                        Address(
                            formattedAddress = feature.place_name,
                            latLng = LatLng(
                                latitude = feature.center[1],
                                longitude = feature.center[0]
                            )
                        )
                    }
                } else {
                    emptyList()
                }
            } else {
                return emptyList()
            }
        } catch (e: Exception) {
            // Network, HTTP and parsing errors all end here, and the method then falls through to
            // return an empty list.
            e.printStackTrace()
        }
        return emptyList()
    }


}
