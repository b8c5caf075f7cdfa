/*
 * Room data-access interface for four tables: saved routes, weather, saved areas and saved tracks.
 * Each insert replaces any row with the same primary key. Reads that return LiveData are run by
 * Room off the main thread and emit again whenever their table changes. The suspend functions must
 * be called from a coroutine. The "available" checks use EXISTS with LIMIT 1, so they stop at the
 * first row.
 */
package com.dratara.satellite.map.navigation.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratara.satellite.map.navigation.model.SaveTrack
import com.dratara.satellite.map.navigation.model.SavedArea
import com.dratara.satellite.map.navigation.model.WeatherEntity

@Dao
interface NorveRaDao {
    /*Save Routes*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveRoute(routeInfo: RouteInfo)

    /**
     * Rows with the highest id come first.
     */
    @Query("SELECT * FROM saved_routes ORDER BY id DESC")
    fun getAllSavedRoutes(): LiveData<List<RouteInfo>>

    @Query("SELECT EXISTS (SELECT 1 FROM saved_routes LIMIT 1)")
    suspend fun isRoutesAvailable(): Boolean

    /**
     * Coordinates are compared with exact Double equality, so only identical values count. A
     * result above 0 means a matching route is already stored.
     */
    @Query("SELECT COUNT(*) FROM saved_routes WHERE sourceLatitude = :sourceLat AND sourceLongitude = :sourceLng AND destinationLatitude = :destLat AND destinationLongitude = :destLng")
    suspend fun routeExists(sourceLat: Double, sourceLng: Double, destLat: Double, destLng: Double): Int

    @Query("DELETE FROM saved_routes WHERE id = :id")
    suspend fun deleteRoute(id: Int)

    /**
     * This removes every row whose two names both match, so it can delete more than one route.
     */
    @Query("DELETE FROM saved_routes WHERE sourceName = :sourceName AND destinationName= :destinationName")
    suspend fun deleteRoute(sourceName: String, destinationName: String)

    /*Weather*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveWeather(weatherApiData: WeatherEntity)

    /**
     * The return type is a single entity, so Room emits only one row from the table, and it emits
     * null while the table is empty.
     */
    @Query("SELECT * FROM weatherentity")
    fun getWeatherData():LiveData<WeatherEntity>

    /**
     * This clears every weather row. getWeatherCount can then confirm that the table is empty.
     */
    @Query("DELETE FROM weatherentity")
    suspend fun deleteWeather()

    @Query("SELECT COUNT(*) FROM weatherentity")
    suspend fun getWeatherCount(): Int

    /*Saved area in map*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveArea(savedArea: SavedArea)

    @Query("SELECT EXISTS (SELECT 1 FROM saved_area LIMIT 1)")
    suspend fun isAreasAvailable(): Boolean

    /**
     * No ORDER BY is given, so the row order is not defined.
     */
    @Query("SELECT * FROM saved_area")
    fun getAllSavedAreaData(): LiveData<List<SavedArea>>

    @Query("DELETE FROM saved_area WHERE id = :id")
    suspend fun deleteArea(id: Int)

    /*Saved tracks*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTrack(saveTrack: SaveTrack)

    @Query("SELECT * FROM saved_track")
    fun getAllSavedTrackData(): LiveData<List<SaveTrack>>

    @Query("DELETE FROM saved_track WHERE id = :id")
    suspend fun deleteTrack(id: Int)

    @Query("SELECT EXISTS (SELECT 1 FROM saved_track LIMIT 1)")
    suspend fun areTracksAvailable(): Boolean
}
