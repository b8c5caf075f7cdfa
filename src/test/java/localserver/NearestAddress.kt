package localserver

/** The start's answer to the phone's reverse geocoder (the platform's geocoding service on a phone): the address of
 *  the nearest place of places.json when it lies within a kilometre of the position, else none. */
object NearestAddress {
    fun lookup(latitude: Double, longitude: Double): List<String> =
        listOfNotNull(Places.nearest(latitude, longitude).takeIf { it.distanceTo(latitude, longitude) <= 1000 }?.address())
}
