/*
 * One forecast day: a date, a Day summary, and sunrise and sunset strings.
 */
package com.dratara.satellite.map.navigation.weatherapi

data class Forecastday(val date: String, val day: Day, val astro: Astro)

data class Day(val maxtemp_f: Double, val condition: Condition)

data class Astro(val sunrise: String, val sunset: String)
