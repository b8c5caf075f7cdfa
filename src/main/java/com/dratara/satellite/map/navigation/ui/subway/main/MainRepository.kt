/*
 * Passes subway-map requests straight to the Retrofit service, returning its raw Response.
 */
package com.dratara.satellite.map.navigation.ui.subway.main

import com.dratara.satellite.map.navigation.ui.subway.data.RetrofitService

class MainRepository(private val retrofitService: RetrofitService) {
    suspend fun getSubwayMaps() = retrofitService.getSubwayMaps()
}
