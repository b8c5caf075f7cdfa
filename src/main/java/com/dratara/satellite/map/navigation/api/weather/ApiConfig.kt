/*
 * Builds the weather API client once, on first access, with Gson parsing the responses.
 */
package com.dratara.satellite.map.navigation.api.weather

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiConfig {
    val apiService: OpenWeatherApiService by lazy {
        // The base URL comes from the system property "weather.url" when it is set.
        Retrofit.Builder().baseUrl(System.getProperty("weather.url", "https://api.weatherapi.com/v1/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(OpenWeatherApiService::class.java)
    }
}
