/*
 * Bundles alerts, current conditions, forecast and location into one weather result.
 */
package com.dratara.satellite.map.navigation.weatherapi

/**
 * As a data class, it gets value equality, copy and toString over all four fields.
 */
data class WeatherForecast(
    val alerts: Alerts,
    val current: Current,
    val forecast: Forecast,
    val location: Location
)
