/*
 * Seeds two saved areas straight through the DAO, then opens the saved-areas list. Both rows are
 * deleted through the confirm dialog, and the test checks the empty message and that the table
 * reports no areas.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.database.NorveRaDatabase
import com.dratara.satellite.map.navigation.model.SavedArea
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

@RunWith(AppTestRunner::class)
class SavedAreaFragmentTest {
    @Test
    fun listsTheSavedAreasAndDeletesOne() {
        DataUtils.applicationContextSingleton = MapScreenHost.app
        val dao = NorveRaDatabase.getInstance(MapScreenHost.app).norveRaDao()
        // Clearing and seeding run on a joined worker thread, because Room refuses such calls on
        // the main thread and the list must not load before the rows exist.
        thread {
            NorveRaDatabase.getInstance(MapScreenHost.app).clearAllTables()
            runBlocking {
                dao.saveArea(SavedArea(0, "Garden", "0.31 Kilometers", "31000.0 Centimeters", "1017.11 Feet", "01 Jan 2025"))
                dao.saveArea(SavedArea(0, "Field", "1.2 Kilometers", "120000.0 Centimeters", "3937.2 Feet", "02 Jan 2025"))
            }
        }.join()
        val activity = MapScreenHost.open(R.id.saved_area_dest)
        val list = activity.findViewById<RecyclerView>(R.id.savedAreaRecyclerView)
        fun titles() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_view_title).text.toString() }
        // Rows appear only after the list's query returns, so the test waits for two children.
        MapScreenHost.await { list.childCount == 2 }
        assertEquals(listOf("Garden", "Field"), titles())
        assertEquals("0.31 Kilometers", list.getChildAt(0).findViewById<TextView>(R.id.text_view_km).text.toString())

        for (title in listOf("Garden", "Field")) {
            // The first row is always the one deleted. After each delete the next title moves to
            // position 0, so the loop removes Garden, then Field, waiting each time until that
            // title is gone.
            list.getChildAt(0).findViewById<View>(R.id.delete_saved_area).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
            MapScreenHost.await { title !in titles() }
        }
        assertEquals(listOf<String>(), titles())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textViewNoSavedAreaFound).visibility)
        var stored = true
        // isAreasAvailable is read on a worker thread for the same reason. stored starts true, so
        // a read that never happens fails the check.
        thread { stored = runBlocking { dao.isAreasAvailable() } }.join()
        assertEquals(false, stored)
    }
}
