/*
 * Exercises the speedometer trip history list: two trips are saved through the Room DAO before the
 * screen opens, and the tests rename and delete them through each row's popup menu and through the
 * trip details screen. view() looks in the showing dialog first and falls back to the fragment's
 * views, so one helper reaches dialogs and the list. Every click idles the main looper for one
 * second, which both clears the debounce and runs the work the click posts. until polls for
 * results that are written on other threads.
 */
package com.dratara.satellite.map.navigation.ui.speedo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.HostGeocoder
import com.dratara.satellite.map.navigation.NavTestHost
import com.dratara.satellite.map.navigation.database.NorveRaDatabase
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.lastClickTime
import com.mapbox.mapboxsdk.geometry.LatLng
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class SpeedoActionFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao by lazy { NorveRaDatabase.getInstance(app).speedoHistoryDao() }
    private lateinit var host: NavTestHost

    @Before
    fun open() {
        DataUtils.applicationContextSingleton = app
        thread { NorveRaDatabase.getInstance(app).clearAllTables() }.join()
        runBlocking {
            // Both trips have two points, the later at 51.51, and differ only in name and time,
            // 1000 against 2000; the list shows "Trip 2" first.
            for ((name, date) in listOf("Trip 1" to 1_000L, "Trip 2" to 2_000L)) dao.saveSpeedHistory(SpeedMeterModel(0,
                arrayListOf(LatLng(51.5, -0.12), LatLng(51.51, -0.12)), "00:42", "1.11", "40.5", "62.0", "km", name, date))
        }
        lastClickTime = 0 // a fresh process on a phone that has been up a while: the rows' one-click guard lets the first click through
        host = NavTestHost.open(R.id.speedoActionFragment)
        until { rows().size == 2 }
        // This first one-second idle lets pending work settle before any test clicks.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun until(ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s with 5 ms sleeps, and the final assertTrue fails without a message.
        while (!ok() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(5) }
        assertTrue(ok())
    }

    /**
     * takeIf skips a dialog that was created but is no longer showing.
     */
    private fun view(id: Int): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id) ?: host.fragment.requireView().findViewById(id)
    private fun rows(): List<View> = host.fragment.view?.findViewById<RecyclerView>(R.id.rvSpeedHistory)
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } ?: emptyList()
    private fun names() = rows().map { it.findViewById<TextView>(R.id.txtTripName).text.toString() }
    private fun click(view: View) = view.performClick().also { idle() }
    private fun menu(row: Int, item: Int) {
        click(rows()[row].findViewById(R.id.showPopMenu))
        // The popup's content is either the ListView itself or a group whose first child is the
        // ListView.
        val list = shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        // The entry is found by menu item id, not by its place in the menu, and first throws if no
        // entry matches.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItemImpl).itemId == item }
        list.performItemClick(list, position, 0).also { idle() }
    }

    @Test
    fun tripIsRenamedFromItsMenu() {
        assertEquals(listOf("Trip 2", "Trip 1"), names())
        // Row 1 is "Trip 1", the older trip.
        menu(1, R.id.rename)
        assertEquals("Trip 1", (view(R.id.editText2) as EditText).text.toString())
        (view(R.id.editText2) as EditText).setText("Morning ride")
        click(view(R.id.btnSave))
        until { names() == listOf("Trip 2", "Morning ride") }
    }

    @Test
    fun tripsAreDeletedFromTheirDetailsAndFromTheMenu() {
        // Each address names the latitude it was asked for, so "Street at 51.51" shows that the
        // destination came from the trip's last point.
        HostGeocoder.lookup = { lat, _ -> listOf("Street at $lat") }
        click(rows()[0])
        until { view(R.id.txDestinationAddress).let { (it as TextView).text == "Street at 51.51" } }
        assertEquals("Trip 2", (view(R.id.tvTitle) as TextView).text)
        // The stored max speed "62.0" shows with two decimals as "62.00".
        assertEquals("1.11" to "62.00", (view(R.id.txtDistance) as TextView).text.toString() to (view(R.id.maxSpeed) as TextView).text.toString())
        click(view(R.id.btnDelete))
        click(view(R.id.yes))
        // Deleting from the details screen goes back to the list.
        assertEquals(R.id.speedoActionFragment, host.host.navController.currentDestination!!.id)
        until { names() == listOf("Trip 1") }
        menu(0, R.id.deleteHistory)
        click(view(R.id.yes))
        // The row is gone from the table before the empty-history text is expected.
        until { runBlocking { dao.getTripCount() } == 0 }
        until { view(R.id.textViewNoHistory).visibility == View.VISIBLE }
    }
}
