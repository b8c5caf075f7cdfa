/*
 * Latitude and longitude pair, Parcelable so it can be parceled inside an Address.
 */
package com.dratara.satellite.map.navigation.api.searchapi

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLng(
    val latitude: Double,
    val longitude: Double
) : Parcelable
