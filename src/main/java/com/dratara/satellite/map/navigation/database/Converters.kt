/*
 * Room type converters that store a Location, a list of Mapbox LatLng, the app's search LatLng and
 * a list of DailyForecast in single text columns and read them back. Location uses a plain
 * "latitude,longitude" string, and the other types are written as Gson JSON. Each writer is paired
 * with a reader, and the two must keep the same format.
 */
package com.dratara.satellite.map.navigation.database

import android.location.Location
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratara.satellite.map.navigation.api.searchapi.LatLng
import com.dratara.satellite.map.navigation.model.DailyForecast

class Converters {
    @TypeConverter
    fun toLocation(locationString: String?): Location? {
        return if (locationString == null) {
            null
        } else {
            // A stored value such as "12.5,77.3" splits into exactly two parts. Any other count of
            // parts gives null instead of a Location.
            val parts = locationString.split(",")
            if (parts.size == 2) {
                Location("").apply {
                    // A part that does not parse falls back to 0.0, so "abc,77.3" loads as
                    // latitude 0.0 and longitude 77.3.
                    latitude = parts[0].toDoubleOrNull() ?: 0.0
                    longitude = parts[1].toDoubleOrNull() ?: 0.0
                }
            } else {
                null
            }
        }
    }

    @TypeConverter
    fun fromLocation(location: Location?): String? {
        // The Double text form written here is the form that toLocation splits on the comma and
        // parses back.
        return if (location == null) null else "${location.latitude},${location.longitude}"
    }

    @TypeConverter
    fun fromLatLngList(latLngList: ArrayList<com.mapbox.mapboxsdk.geometry.LatLng>?): String? {
        // The anonymous TypeToken keeps the generic element type, so Gson knows each element is a
        // Mapbox LatLng.
        return if (latLngList == null) null else Gson().toJson(
            latLngList,
            object : TypeToken<ArrayList<com.mapbox.mapboxsdk.geometry.LatLng>>() {}.type
        )
    }

    @TypeConverter
    fun toLatLngList(latLngString: String?): ArrayList<com.mapbox.mapboxsdk.geometry.LatLng>? {
        return if (latLngString == null) null else Gson().fromJson(
            latLngString,
            object : TypeToken<ArrayList<com.mapbox.mapboxsdk.geometry.LatLng>>() {}.type
        )
    }

    @TypeConverter
    fun fromLatLng(latLng: LatLng): String {
        return Gson().toJson(latLng)
    }

    @TypeConverter
    fun toLatLng(latLngString: String): LatLng? {
        return Gson().fromJson(latLngString, LatLng::class.java)
    }

    @TypeConverter
    fun fromListToString(list: List<DailyForecast>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromStringToList(value: String): List<DailyForecast> {
        val gson = Gson()
        val listType = object : TypeToken<List<DailyForecast>>() {}.type
        // Gson throws JsonSyntaxException when the stored text is not valid JSON.
        return gson.fromJson(value, listType)
    }
}
