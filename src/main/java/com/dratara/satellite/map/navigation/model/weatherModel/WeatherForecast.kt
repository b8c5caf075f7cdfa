/*
 * Top-level forecast for one lat/lon pair: current conditions, minutely, hourly and daily lists,
 * and the time zone name and offset.
 */
package com.dratara.satellite.map.navigation.model.weatherModel

data class WeatherForecast(
    val current: Current,
    val daily: List<Daily>,
    val hourly: List<Hourly>,
    val lat: Double,
    val lon: Double,
    val minutely: List<Minutely>,
    val timezone: String,
    val timezone_offset: Int
)
