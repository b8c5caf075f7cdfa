/*
 * A nearby place. Because isLoaded is declared outside the constructor, equals, hashCode and copy
 * ignore it, and each copy starts false.
 */
package com.dratara.satellite.map.navigation.model

data class NearByPlaces(
    val image: Int,
    val place_name: String,
    val name: String,
    val categoryId: Int = 0,
    val distance:Int=0,
    val lat:Double=0.0,
    val lng:Double=0.0,
    val extraPlaceName:String="Unknown"
) {
    /*by default is loaded is false */
    var isLoaded: Boolean = false
}
