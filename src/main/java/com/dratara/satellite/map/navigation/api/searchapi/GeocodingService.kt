/*
 * Retrofit interface for the forward geocoding endpoint: the dataset and search text go into the
 * URL path and the token goes in as a query parameter.
 */
package com.dratara.satellite.map.navigation.api.searchapi

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GeocodingService {
    /**
     * Adds a proximity query parameter; SearchRepo calls only the overload without it.
     */
    @GET("geocoding/v5/{dataset}/{query}.json")
    suspend fun geocode(
        @Path("dataset") dataset: String,
        @Path("query") query: String,
        @Query("access_token") accessToken: String,
        @Query("proximity") proximity: String
    ): GeocodingResponse


    @GET("geocoding/v5/{dataset}/{query}.json")
    suspend fun geocode(
        @Path("dataset") dataset: String,
        @Path("query") query: String,
        @Query("access_token") accessToken: String
    ): GeocodingResponse
}
