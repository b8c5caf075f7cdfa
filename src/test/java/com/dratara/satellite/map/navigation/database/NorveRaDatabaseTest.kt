/*
 * Tests the view models backed by the app's single Room database: saved routes, recent places,
 * speed history, saved areas, saved tracks and the weather cache. setUp sets the application
 * context singleton and empties every table on a worker thread before each test. Writes go through
 * the view models. Results are read by observing their LiveData while awaitThat idles the main
 * looper, so each check waits until the write shows up instead of sleeping a fixed time.
 */
package com.dratara.satellite.map.navigation.database

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.api.searchapi.LatLng
import com.dratara.satellite.map.navigation.database.recent.RecentModel
import com.dratara.satellite.map.navigation.database.recent.RecentViewModel
import com.dratara.satellite.map.navigation.model.SaveTrack
import com.dratara.satellite.map.navigation.model.SavedArea
import com.dratara.satellite.map.navigation.model.WeatherEntity
import com.dratara.satellite.map.navigation.ui.speedo.SpeedHistoryViewModel
import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.SaveRouteCallback
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.mapbox.mapboxsdk.geometry.LatLng as MapLatLng

@RunWith(AppTestRunner::class)
class NorveRaDatabaseTest {
    @Before
    fun setUp() {
        DataUtils.applicationContextSingleton = RuntimeEnvironment.getApplication()
        // The database is a process-wide singleton; Room refuses clearAllTables on the main thread.
        thread { NorveRaDatabase.getInstance(DataUtils.applicationContextSingleton!!).clearAllTables() }.join()
    }

    /** Runs the main looper (where the view models' coroutines resume) until [ok] holds. */
    private fun awaitThat(what: () -> Any?, ok: () -> Boolean) {
        // Polls every 5 ms for up to 5 s. On timeout the assertion message shows what() as it
        // stands then.
        val end = System.currentTimeMillis() + 5000
        while (!ok() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("got ${what()}", ok())
    }

    /** Observes the LiveData as a screen does until it holds a value that passes [ok]. */
    private fun <T> LiveData<T>.await(ok: (T?) -> Boolean): T? {
        // An empty observer keeps the LiveData active, since a Room LiveData does not load while
        // nothing observes it.
        observeForever {}
        // isInitialized keeps "no value yet" apart from a value that is null.
        awaitThat({ value }) { isInitialized && ok(value) }
        return value
    }

    private fun <T> LiveData<List<T>>.awaitSize(n: Int): List<T> = await { it?.size == n }!!

    @Test
    fun savedRoutesRejectSameEndpointsListNewestFirstAndDelete() {
        val vm = NorveRaViewModel()
        val results = mutableListOf<String>()
        val callback = object : SaveRouteCallback {
            override fun onSuccess(message: String) { results += message }
            override fun onError(message: String) { results += message }
        }
        // The second save has the same coordinates under other names and gets "Already saved", so
        // duplicates are judged by endpoints. The third shares only the source and is saved.
        vm.saveRoute(RouteInfo(sourceName = "Home", destinationName = "Work", sourceLatitude = 51.5, sourceLongitude = -0.12,
            destinationLatitude = 51.6, destinationLongitude = -0.2), callback)
        vm.getAllSavedRoutes.awaitSize(1)
        vm.saveRoute(RouteInfo(sourceName = "A", destinationName = "B", sourceLatitude = 51.5, sourceLongitude = -0.12,
            destinationLatitude = 51.6, destinationLongitude = -0.2), callback)
        // A rejected save adds no row, so this waits on the callback count instead of on the list.
        awaitThat({ results }) { results.size == 2 }
        vm.saveRoute(RouteInfo(sourceName = "Home", destinationName = "Park", sourceLatitude = 51.5, sourceLongitude = -0.12,
            destinationLatitude = 51.7, destinationLongitude = -0.2), callback)
        val routes = vm.getAllSavedRoutes.awaitSize(2)
        assertEquals(listOf("Save Successfully", "Already saved", "Save Successfully"), results)
        // Newest first: Park, saved last, comes before Work.
        assertEquals(listOf("Park", "Work"), routes.map { it.destinationName })
        // Removes Park by id. The next call removes Work by source and destination names.
        vm.deleteRoute(routes[0].id)
        vm.getAllSavedRoutes.awaitSize(1)
        vm.deleteRoute("Home", "Work")
        vm.getAllSavedRoutes.awaitSize(0)
        assertFalse(runBlocking { vm.isRoutesAvailable() })
    }

    @Test
    fun recentPlacesKeepOneRowPerAddressAndDelete() {
        val vm = RecentViewModel()
        vm.saveRecentPlace(RecentModel("Eiffel Tower, Paris", LatLng(48.85, 2.29)))
        vm.recentPlaces.awaitSize(1)
        // The same address with new coordinates keeps one row, which now holds the newer
        // coordinates.
        vm.saveRecentPlace(RecentModel("Eiffel Tower, Paris", LatLng(48.86, 2.3)))
        vm.recentPlaces.await { it?.singleOrNull()?.latLng == LatLng(48.86, 2.3) }
        // The coordinates differ from the stored row's, yet the row is deleted, so deletion
        // matches on the address.
        vm.deleteRecentPlace(RecentModel("Eiffel Tower, Paris", LatLng(0.0, 0.0)))
        vm.recentPlaces.awaitSize(0)
    }

    @Test
    fun speedHistoryNamesTripsRenamesAndDeletes() {
        val vm = SpeedHistoryViewModel()
        val points = arrayListOf(MapLatLng(51.5, -0.12), MapLatLng(51.51, -0.13))
        vm.saveSpeedHistory(SpeedMeterModel(pointArrayJson = points, duraton = "00:10", distance = "2.1", avgSpeed = "12",
            maxSpeed = "30", unitType = "km/h"))
        // The first trip is named "Trip 1" and given a date when saved.
        val trip = vm.speedometerHistory.awaitSize(1)[0]
        assertEquals("Trip 1", trip.tripName)
        assertTrue(trip.tripDate != null)
        assertEquals(points.map { it.latitude to it.longitude }, trip.pointArrayJson.map { it.latitude to it.longitude })
        // A copy with id 0 is stored as a second trip, named "Trip 2".
        vm.saveSpeedHistory(trip.copy(id = 0))
        assertEquals(setOf("Trip 1", "Trip 2"), vm.speedometerHistory.awaitSize(2).map { it.tripName }.toSet())
        // The name is changed on the object that was read, then written with updateName; the wait
        // below matches on id and name.
        trip.tripName = "Morning ride"
        vm.updateName(trip)
        vm.speedometerHistory.await { list -> list?.any { it.id == trip.id && it.tripName == "Morning ride" } == true }
        // Deleting Trip 1 leaves Trip 2, so history is still available.
        vm.deleteSpeedHistory(trip)
        assertEquals("Trip 2", vm.speedometerHistory.awaitSize(1)[0].tripName)
        assertTrue(runBlocking { vm.areSpeedHistoryAvailable() })
    }

    @Test
    fun savedAreasListAndDelete() {
        val vm = NorveRaViewModel()
        // False on an empty table, then true once one area is saved.
        assertFalse(runBlocking { vm.isAreasAvailable() })
        vm.saveArea(SavedArea(title = "Garden", kilometer = "0.01", centimeter = "100000000", feet = "107639", date = "01-02-2025"))
        val area = vm.getAllSavedAreas.awaitSize(1)[0]
        assertEquals("Garden" to "107639", area.title to area.feet)
        assertTrue(runBlocking { vm.isAreasAvailable() })
        vm.deleteArea(area.id)
        vm.getAllSavedAreas.awaitSize(0)
    }

    @Test
    fun savedTracksKeepTheirPointsAndDelete() {
        val vm = NorveRaViewModel()
        fun track(title: String, points: ArrayList<MapLatLng>?) = SaveTrack(trackTitle = title, startingPoint = "Start", latOrigin = 51.5,
            lngOrigin = -0.12, endPoint = "End", latDest = 51.6, lngDest = -0.2, txtTime = "10 min", txtDistance = "2 km",
            txtSpeed = "12 km/h", currentTime = "10:00", todayDate = "01-02-2025", arraryPointer = points)
        vm.saveTrack(track("Walk", arrayListOf(MapLatLng(51.5, -0.12), MapLatLng(51.6, -0.2))))
        // A null point list comes back null after the round trip, not as an empty list.
        vm.saveTrack(track("Empty", null))
        val tracks = vm.getAllSavedTracks.awaitSize(2).associateBy { it.trackTitle }
        assertEquals(listOf(51.5, 51.6), tracks.getValue("Walk").arraryPointer!!.map { it.latitude })
        assertNull(tracks.getValue("Empty").arraryPointer)
        vm.deleteTrack(tracks.getValue("Walk").id)
        vm.getAllSavedTracks.awaitSize(1)
        assertTrue(runBlocking { vm.areTracksAvailable() })
    }

    @Test
    fun weatherCacheHoldsTheLatestResponse() {
        val vm = NorveRaViewModel()
        assertFalse(runBlocking { vm.getWeatherCount() })
        // Both saves use the same key, so the second replaces the first and the cache holds only
        // the latest response.
        vm.saveWeatherDetails(WeatherEntity("fixedPrimaryKey", "{\"temp\":1}"))
        vm.getWeatherApiData().await { it?.weatherResponse == "{\"temp\":1}" }
        vm.saveWeatherDetails(WeatherEntity("fixedPrimaryKey", "{\"temp\":2}"))
        vm.getWeatherApiData().await { it?.weatherResponse == "{\"temp\":2}" }
        assertTrue(runBlocking { vm.getWeatherCount() })
    }
}
