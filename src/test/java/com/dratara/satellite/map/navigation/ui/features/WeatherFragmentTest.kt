/*
 * Tests the weather screen against the local servers and the Room cache: a live answer for a fix,
 * the stored answer when offline, a failing refresh that keeps what is stored, and a searched
 * place. setUp clears the database and the last location, resets the click debounce, stores a
 * weather key, grants location and goes online, and each test may change the key or connectivity
 * before open(). open() comes before locate() so that the fix reaches a screen already listening.
 * Answers arrive on other threads, so checks go through waitFor, which idles the main looper until
 * they hold.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.NavTestHost
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.database.NorveRaDatabase
import com.dratara.satellite.map.navigation.database.NorveRaRepository
import com.dratara.satellite.map.navigation.model.WeatherEntity
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.lastClickTime
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1600dp") // the whole screen, list included, in one view
class WeatherFragmentTest {
    /**
     * Both are getters, so each use asks for the application again or builds a new
     * NorveRaRepository.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val repository get() = NorveRaRepository()

    @Before
    fun setUp() {
        LocalServers.start()
        DataUtils.applicationContextSingleton = app
        // Room does not allow clearAllTables on the main thread, so it runs on its own thread, and
        // join waits for it to finish.
        thread { NorveRaDatabase.getInstance(app).clearAllTables() }.join()
        Constants.lastKnownLocation = null
        // Zero lets the first click through the app's debounce.
        lastClickTime = 0
        SharedPreferences.save(app, AdsConfig.keyWeatherApi, "test-key")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        MapScreenHost.online()
    }

    /**
     * Polls for up to 8 s, idling the main looper and sleeping 20 ms so background threads can
     * progress, and fails with what() as it stands at the end.
     */
    private fun waitFor(what: () -> Any?, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!ok() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("got ${what()}", ok())
    }

    private fun open() = NavTestHost.open(R.id.weather_dest)

    private fun locate(lat: Double, lng: Double) {
        // The fix is fed to the shadowed LocationManager with 5 m accuracy and the current time,
        // then the looper is idled to deliver it.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap once the app's one-click debounce has passed. */
    private fun click(view: View) {
        // Advancing the main looper's clock by one second gets past the debounce, and the idle
        // after the click runs the work it posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives null when the view is absent, so waitFor can print the state without throwing.
     */
    private fun NavTestHost.text(id: Int) = findViewById<TextView?>(id)?.text?.toString()

    private fun NavTestHost.days(): List<String> {
        val list = findViewById<RecyclerView>(R.id.recyclerViewDailyForecast)
        // Only laid-out children are counted, not the adapter's items, which is why the tall
        // screen qualifier is needed.
        return (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.dayName)).text.toString() }
    }

    @Test
    fun showsCurrentWeatherAndThreeDaysForTheLocationAndCachesTheAnswer() {
        val activity = open()
        locate(51.5074, -0.1278)
        waitFor({ activity.text(R.id.textViewCityName) }) { activity.text(R.id.textViewCityName) == "London" }
        waitFor({ activity.days() }) { activity.days().size == 3 }
        val today = LocalDate.now(ZoneOffset.UTC)
        // The expected names run from today in UTC: if that is a Monday, the list is Monday,
        // Tuesday, Wednesday.
        assertEquals((0L..2L).map { today.plusDays(it).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH) }, activity.days())
        // These patterns check the format rather than the values, which come from the local
        // servers.
        assertTrue(activity.text(R.id.textViewTemperature)!!.matches(Regex("-?\\d+°C")))
        assertTrue(activity.text(R.id.textViewWind)!!.matches(Regex("SE \\d+km/h")))
        assertTrue(activity.text(R.id.textViewSunrise)!!.matches(Regex("\\d\\d:\\d\\d AM")))
        // A successful answer is stored, so one row in the table shows that it was cached.
        waitFor({ "no cached answer" }) { runBlocking { repository.getWeatherCount() } == 1 }
    }

    /** An answer as an earlier run stored it: Paris, wind 10 kph, one day (a Monday). */
    private fun cache() = thread {
        // runBlocking waits for the suspend save, and join waits for the thread before the test
        // goes on.
        runBlocking { repository.saveWeatherData(WeatherEntity("fixedPrimaryKey", """{"location":{"name":"Paris"},
            "current":{"temp_c":18.4,"feelslike_c":17.2,"condition":{"text":"Cloudy","icon":"//localhost/119.png"},"humidity":60,
            "wind_kph":10.0,"pressure_in":30.1,"cloud":70},"alerts":{"alert":[]},"forecast":{"forecastday":[{"date":"2024-06-03",
            "day":{"maxtemp_f":70.2,"condition":{"text":"Cloudy","icon":"//localhost/119.png"}},"astro":{"sunrise":"05:47 AM","sunset":"09:50 PM"}}]}}""")) }
    }.join()

    @Test
    fun offlineShowsTheCachedAnswerAndTheNoInternetDialog() {
        cache()
        // The cache is filled and the device goes offline before the screen opens, so the stored
        // answer is all the screen has.
        MapScreenHost.online(false)
        val activity = open()
        locate(51.5074, -0.1278)
        waitFor({ activity.text(R.id.textViewCityName) }) { activity.text(R.id.textViewCityName) == "Paris" }
        // From the stored answer, 18.4 and 17.2 show as 18°C and 17°C, humidity 60 as 60%, wind
        // 10.0 as SE 10km/h and pressure 30.1 as 30.1inHg.
        assertEquals(listOf("18°C", "17°C", "60%", "SE 10km/h", "30.1inHg", "05:47 AM", "09:50 PM"), listOf(R.id.textViewTemperature,
            R.id.textViewFeelsLike, R.id.textViewHumidity, R.id.textViewWind, R.id.textViewAirPressure, R.id.textViewSunrise,
            R.id.textViewSunset).map { activity.text(it) })
        waitFor({ activity.days() }) { activity.days() == listOf("Monday") }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The no-internet dialog is recognized by its yes button.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes) != null)
    }

    @Test
    fun refreshWithARejectedKeyKeepsTheCachedAnswer() {
        cache()
        // With an empty key, the refresh fails in the ViewModel.
        SharedPreferences.save(app, AdsConfig.keyWeatherApi, "")
        val activity = open()
        locate(51.5074, -0.1278)
        waitFor({ activity.text(R.id.textViewCityName) }) { activity.text(R.id.textViewCityName) == "Paris" }
        click(activity.findViewById(R.id.refreshLayout))
        // ShadowLog collects Log calls, so the refresh is known to have failed once the
        // "ViewModel" tag logs "failure error".
        waitFor({ ShadowLog.getLogsForTag("ViewModel").map { it.msg } }) { ShadowLog.getLogsForTag("ViewModel").any { it.msg == "failure error" } }
        shadowOf(Looper.getMainLooper()).idle()
        // After the failure, the screen still shows the cached city and the table still holds its
        // single row.
        assertEquals("Paris", activity.text(R.id.textViewCityName))
        assertEquals(1, runBlocking { repository.getWeatherCount() })
    }

    @Test
    fun aSearchedPlaceComesBackWithItsWeather() {
        // The Mapbox token is saved so the search screen can offer suggestions.
        SharedPreferences.saveMapBoxToken(app, "mapbox_key_On_Program", "pk.test")
        val activity = open()
        locate(51.5074, -0.1278)
        waitFor({ activity.text(R.id.textViewCityName) }) { activity.text(R.id.textViewCityName) == "London" }
        click(activity.findViewById(R.id.btn_search))
        val search = activity.host.navController.currentBackStackEntry!!
        assertEquals(R.id.searchSuggestionFragment, search.destination.id)
        assertEquals("FromWeatherFragment", search.arguments?.getString("getAddress"))
        activity.findViewById<EditText>(R.id.editText).setText("Tokyo")
        val list = activity.findViewById<RecyclerView>(R.id.searchRV)
        // A non-zero item count is not enough: the view holder at position 0 must also exist
        // before it can be tapped.
        waitFor({ list.adapter?.itemCount }) { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // Picking the suggestion returns to the weather screen, which then loads the picked place
        // and its three days.
        waitFor({ activity.text(R.id.textViewCityName) }) { activity.text(R.id.textViewCityName) == "Tokyo" }
        waitFor({ activity.days() }) { activity.days().size == 3 }
    }
}
