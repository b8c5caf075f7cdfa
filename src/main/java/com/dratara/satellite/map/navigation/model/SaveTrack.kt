/*
 * Holds one saved route as a Room row in saved_track: place names with coordinates for both ends,
 * time, distance and speed kept as text, and optional path points.
 */
package com.dratara.satellite.map.navigation.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.Serializable

/**
 * An id of 0 lets Room generate the key on insert.
 */
@Entity(tableName = "saved_track")
data class SaveTrack(

    @PrimaryKey(autoGenerate = true)

    val id: Int = 0,

    val trackTitle: String,
    val startingPoint: String,
    val latOrigin: Double ,
    val lngOrigin: Double,
    val endPoint: String,
    val latDest: Double,
    val lngDest: Double,
    val txtTime: String,
    val txtDistance: String,
    val txtSpeed: String,
    val currentTime: String,
    val todayDate: String,
    val arraryPointer: ArrayList<LatLng>?


) : Serializable
