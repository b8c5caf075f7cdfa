/*
 * Pairs an Int image value with a place name.
 */
package com.dratara.satellite.map.navigation.model

data class SubwayMaps(

    val image: Int,
    val place_name: String,

)
