/*
 * Holds one measured area as a Room row in saved_area, with its size kept as three unit strings.
 */
package com.dratara.satellite.map.navigation.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room assigns the id when it is left at 0.
 */
@Entity(tableName = "saved_area")
data class SavedArea(

    @PrimaryKey(autoGenerate = true)

    val id: Int = 0,

    val title: String,
    val kilometer: String,
    val centimeter: String,
    val feet: String,
    val date: String

) : Serializable
