/*
 * Pairs a readable address with its coordinates, and is Parcelable so it can travel in a Bundle or
 * Intent.
 */
package com.dratara.satellite.map.navigation.api.searchapi

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val formattedAddress: String,
    val latLng: LatLng
) : Parcelable
