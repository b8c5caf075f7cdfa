/*
 * Holds one speedometer trip as a Room row in table SpeedoHistory, which can also be passed
 * between Android components as a Parcelable; the LatLng point list is stored through the
 * Converters type converters.
 */
package com.dratara.satellite.map.navigation.ui.speedo

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.dratara.satellite.map.navigation.database.Converters
import com.mapbox.mapboxsdk.geometry.LatLng

import kotlinx.parcelize.Parcelize

/**
 * With autoGenerate, an id left at 0 lets Room assign the key on insert.
 */
@Entity(tableName = "SpeedoHistory")
@TypeConverters(Converters::class)
@Parcelize
data class SpeedMeterModel(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val pointArrayJson: ArrayList<LatLng>,
    val duraton: String,
    val distance: String,
    val avgSpeed: String,
    val maxSpeed: String,
    val unitType: String,
    var tripName: String = "Trip",
    val tripDate: Long? = null
) : Parcelable
