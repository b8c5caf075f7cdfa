/*
 * One day's forecast row, with every field kept as display text.
 */
package com.dratara.satellite.map.navigation.model

data class DailyForecast(
    val dayName: String,
    val icon: String,
    val weatherCondition: String,
    val temperature: String
)
