/*
 * Retrofit interface for one forecast request; the caller fills in every query value and runs the
 * returned Call itself.
 */
package com.dratara.satellite.map.navigation.api.weather

import com.dratara.satellite.map.navigation.weatherapi.WeatherForecast
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface OpenWeatherApiService {
    /**
     * All five parameters are sent as query-string values, even though the method is POST.
     */
    @POST("forecast.json")
    fun getWeatherData(@Query("key") apiKey: String,
                       @Query("q") location: String,
                       @Query("days") days: Int,
                       @Query("aqi") includeAqi: String,
                       @Query("alerts") includeAlerts: String): Call<WeatherForecast>
}
