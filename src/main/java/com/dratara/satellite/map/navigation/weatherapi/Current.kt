/*
 * Current weather readings, plus a Condition of text and icon that Day also uses.
 */
package com.dratara.satellite.map.navigation.weatherapi

data class Current(
    val temp_c: Double,
    val feelslike_c: Double,
    val condition: Condition,
    val humidity: Int,
    val wind_kph: Double,
    val pressure_in: Double,
    val cloud: Int
)

data class Condition(val text: String, val icon: String)
