package com.dratara.satellite.map.navigation.ui.features

import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.HostGeocoder
import com.dratara.satellite.map.navigation.database.NorveRaDatabase
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.bikenavigation.BikeRouteFinderFragment
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DialogUtils
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import kotlin.concurrent.thread
import localserver.LocalServers
import org.robolectric.Shadows.shadowOf

/** The host's part for the route screens : the local servers, the
 *  Mapbox token Remote Config would give, location granted at Charing Cross, internet, an empty database. */
object RouteScreens {
    const val LAT = 51.5074
    const val LNG = -0.1278

    fun prepare() {
        LocalServers.start()
        // A phone has one Application a process; the view-model factory keeps the first test's, so it starts anew here.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val app = MapScreenHost.app
        SharedPreferences.saveMapBoxToken(app, "mapbox_key_On_Program", "pk.test")
        MapScreenHost.grantLocation()
        MapScreenHost.online()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        HostGeocoder.answer("Charing Cross, London")
        thread { NorveRaDatabase.getInstance(app).clearAllTables() }.join()
        Constants.lastKnownLocation = null
        Constants.isPremium = false
        DialogUtils.isDialogShowing = false
        BikeRouteFinderFragment.isWayPointEnable = false
        BikeRouteFinderFragment.wayPoint = null
    }

    /** MapScreenHost.await, failing with what did not come (the local servers answer on other threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        MapScreenHost.await(condition)
        check(condition()) { "timed out waiting for $what" }
    }

    /** A tap after the app's click debounce has passed. */
    fun click(view: View) {
        MapScreenHost.settle()
        check(view.performClick())
        MapScreenHost.settle()
    }

    /** Types the place into the open search screen and picks the first suggestion the geocoding replacement gives. */
    fun search(root: View, place: String) {
        root.findViewById<EditText>(R.id.editText).setText(place)
        val list = root.findViewById<RecyclerView>(R.id.searchRV)
        waitFor("suggestions for $place") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
    }
}
