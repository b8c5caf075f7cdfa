/*
 * Holds the forecast days, one Forecastday per list entry.
 */
package com.dratara.satellite.map.navigation.weatherapi

data class Forecast(val forecastday: List<Forecastday>)
