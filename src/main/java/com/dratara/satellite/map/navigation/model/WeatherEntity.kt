/*
 * Keeps one weather response string for each location name in Room.
 */
package com.dratara.satellite.map.navigation.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The location name is the key and is not generated.
 */
@Entity
data class WeatherEntity (

    @PrimaryKey(autoGenerate = false)
    val locationName: String,
    val weatherResponse: String


    )
