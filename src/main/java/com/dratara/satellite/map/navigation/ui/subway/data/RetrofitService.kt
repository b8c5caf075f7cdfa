/*
 * Declares the subway-map HTTP call and builds its Retrofit client.
 */
package com.dratara.satellite.map.navigation.ui.subway.data

import com.dratara.satellite.map.navigation.ui.subway.data.model.SubwayMap
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface RetrofitService {
    @GET("metro_maps.json")
    suspend fun getSubwayMaps(): Response<SubwayMap>

    companion object {
        // Builds a new client on every call. The base URL comes from the subway.url system
        // property when it is set, and Gson turns the metro_maps.json body into a SubwayMap.
        fun getInstance(): RetrofitService = Retrofit.Builder()
            .baseUrl(System.getProperty("subway.url", "https://subway-maps.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(RetrofitService::class.java)
    }
}
