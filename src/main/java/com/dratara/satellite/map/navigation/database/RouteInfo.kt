/*
 * Room entity storing a saved route between two named places, with the coordinates of both
 * endpoints.
 */
package com.dratara.satellite.map.navigation.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "saved_routes")
data class RouteInfo(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val sourceName: String,
    val destinationName: String,
    val sourceLatitude: Double,
    val sourceLongitude: Double,
    val destinationLatitude: Double,
    val destinationLongitude: Double
):Serializable
