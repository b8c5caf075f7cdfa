/*
 * Describes one weather condition by numeric id, main label, description text and icon key.
 */
package com.dratara.satellite.map.navigation.model.weatherModel

data class Weather(
    val description: String,
    val icon: String,
    val id: Int,
    val main: String
)
