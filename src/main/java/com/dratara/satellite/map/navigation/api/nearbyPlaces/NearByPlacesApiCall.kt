/*
 * Declares the nearby-places HTTP endpoint and builds its Retrofit client. Every request passes
 * the connectivity interceptor first, then a body-level logger, before reaching the server, and
 * Gson converts the response JSON to NearPlaces.
 */
package com.dratara.satellite.map.navigation.api.nearbyPlaces

import com.dratara.satellite.map.navigation.model.nearbyPlacesModel.NearPlaces
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface NearByPlacesApiCall {
    /**
     * Result count and search radius are fixed in the path, so only the query, position and
     * category change from call to call.
     */
    @GET("/v3/places/nearby?limit=30&radius=1000")
    suspend fun findNearPlaces(
        @Header("Authorization") authorization: String,
        @Query("query") query: String?,
        @Query("ll") ll: String?,
        @Query("categories") catId: Int,

    ):Response<NearPlaces>

    companion object {
        const val near_places_end_point = "https://api.foursquare.com/"
        const val FOURSQUARE_CONFIGURATION_KEY = "four_square_api_params"

        operator fun invoke(networkConnectionInterceptor: NetworkConnectionInterceptor):NearByPlacesApiCall {
            val client = OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .addInterceptor(
                    HttpLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.BODY)
                        .apply { redactHeader("Authorization") }
                )
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()

            return Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("foursquare.url", near_places_end_point))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(NearByPlacesApiCall::class.java)
        }
    }
}
