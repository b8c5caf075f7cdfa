/*
 * Wraps one DAO, taken from the shared database instance, and passes saved-route, area, track and
 * weather operations through to it. The three list properties are LiveData streams fetched once at
 * construction. All other reads and writes are suspend calls, so they must run inside a coroutine.
 * Route saving adds a duplicate check and reports its outcome through a callback instead of a
 * return value.
 */
package com.dratara.satellite.map.navigation.database

import android.util.Log

import androidx.lifecycle.LiveData

import com.dratara.satellite.map.navigation.model.SaveTrack
import com.dratara.satellite.map.navigation.model.SavedArea
import com.dratara.satellite.map.navigation.model.WeatherEntity
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.SaveRouteCallback

import unnamed.MiscHelpers

class NorveRaRepository() {
    private val norveRaDao: NorveRaDao
    val getAllSavedRoutes: LiveData<List<RouteInfo>>
    val getAllSavedArea: LiveData<List<SavedArea>>
    val getAllSavedTrack: LiveData<List<SaveTrack>>
    /**
     * Deletes by numeric id; the overload at the end of the class deletes by source and
     * destination names instead.
     */
    suspend fun deleteRoute(routeId: Int) {
        norveRaDao.deleteRoute(routeId)
    }

    suspend fun areTracksAvailable(): Boolean {
        return norveRaDao.areTracksAvailable()
    }

    suspend fun deleteTrack(routeId: Int) {
        norveRaDao.deleteTrack(routeId)
    }


    suspend fun deleteArea(areaId: Int) {
        norveRaDao.deleteArea(areaId)
    }


    suspend fun getWeatherCount(): Int {
        return norveRaDao.getWeatherCount();
    }

    /**
     * Not suspend, because it returns observable LiveData rather than a snapshot value.
     */
    fun getWeatherData(): LiveData<WeatherEntity> {
        return norveRaDao.getWeatherData()
    }

    suspend fun saveWeatherData(weatherApiData: WeatherEntity) {
        norveRaDao.saveWeather(weatherApiData)
    }

    suspend fun deleteWeather() {
        return norveRaDao.deleteWeather()
    }

    /**
     * Only the four endpoint coordinates go into the duplicate check, so other fields of route
     * play no part in it.
     */
    suspend fun saveRoute(route: RouteInfo, saveRouteCallback: SaveRouteCallback) {
        val alreadySaved: Int = norveRaDao.routeExists(
            route.sourceLatitude,
            route.sourceLongitude,
            route.destinationLatitude,
            route.destinationLongitude
        ) // Number of stored routes with the same endpoints
        MiscHelpers.logDebugWithInt(alreadySaved, "saveRoute: ", "alreadySaved")
        // Any nonzero count, such as 1 or 2, counts as already saved: onError is called and
        // nothing is written.
        if (alreadySaved != 0) {
            Log.d("alreadySaved", "saveRoute: ")
            saveRouteCallback.onError("Already saved")
        } else {
            norveRaDao.saveRoute(route) // Save only if not a duplicate
            saveRouteCallback.onSuccess("Save Successfully")
        }
    }

    init {

        // The non-null assertion throws a NullPointerException if applicationContextSingleton is
        // still null when a repository is constructed.
        val instance = NorveRaDatabase.getInstance(DataUtils.applicationContextSingleton!!)
        norveRaDao = instance.norveRaDao()
        // These LiveData fields read through norveRaDao, so they must be assigned after it.
        getAllSavedRoutes = norveRaDao.getAllSavedRoutes()
        getAllSavedArea = norveRaDao.getAllSavedAreaData()
        getAllSavedTrack = norveRaDao.getAllSavedTrackData()
    }

    suspend fun saveTrack(route: SaveTrack) {
        norveRaDao.saveTrack(route)
    }

    suspend fun saveArea(route: SavedArea) {
        norveRaDao.saveArea(route)
    }


    suspend fun isAreasAvailable(): Boolean {
        return norveRaDao.isAreasAvailable()
    }


    suspend fun isRoutesAvailable(): Boolean {
        return norveRaDao.isRoutesAvailable()
    }

        suspend fun deleteRoute(sourceName: String, destinationName: String) {

        norveRaDao.deleteRoute(sourceName, destinationName)
    }
}
