/*
 * Holds a set of temperature values: minimum, maximum and four times of day.
 */
package com.dratara.satellite.map.navigation.model.weatherModel

data class Temp(
    val day: Double,
    val eve: Double,
    val max: Double,
    val min: Double,
    val morn: Double,
    val night: Double
)
