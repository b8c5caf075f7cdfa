package com.dratara.satellite.map.navigation.ui.subway.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The subway backend's answer: the countries with their metro maps. */
data class SubwayMap(val metro_maps: List<MetroMap>)

data class MetroMap(val country_name: String, val flag: String, val metros: List<Metro>)

@Parcelize
data class Metro(val metro_name: String, val map: String) : Parcelable
