package com.dratara.satellite.map.navigation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratara.satellite.map.navigation.admob.FireConfigs
import com.dratara.satellite.map.navigation.ui.AppOpeningScreen
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import androidx.navigation.NavController
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.io.File
import localserver.LocalServers
import localserver.NearestAddress
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor

/** The README's start: the app as a phone starts it (the Application from the manifest, then the launcher
 *  activity, or the activity given by -Dstart.activity, as Activity@destination opened at a destination of the nav graph by its deep link), clicks the views named by -Dstart.clicks (id names or
 *  texts, comma-separated; a permission request is answered Allow), on Wi-Fi with a GPS fix whose address the geocoder finds, and prints what each screen shows; -Dstart.png writes a screenshot (x86 only). */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h914dp") // a phone's screen
class AppStart {
    @Test
    fun start() = run()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startWithScreenshot() = run()

    private fun run() {
        LocalServers.start()
        HostGeocoder.lookup = NearestAddress::lookup // the phone's address lookups, from the local servers' places
        val app = RuntimeEnvironment.getApplication()
        addCompassSensors()
        val (name, destination) = System.getProperty("start.activity", "").split('@').let { it[0] to it.getOrNull(1) }
        MapScreenHost.online() // a phone on Wi-Fi
        if (name.isNotEmpty()) { // what the splash stores from Remote Config; it routes on once the fetch has finished
            FireConfigs().fireConfigurations(app, "AppStart")
            val end = System.currentTimeMillis() + 30_000 // a fetch that fails never signals: the start goes on then
            while (AppOpeningScreen.fetchRemoteData.value == -1 && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        }
        val intent = if (name.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent().setClassName(app, if (name.contains('.')) name else findActivity(name))
        destination?.let { intent.putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(R.id.nav_graph, app.resources.getIdentifier(it, "id", app.packageName))) }
        if (intent.component!!.className == HomeMainActivity::class.java.name) // the splash opens it only after the permission screen's Allow
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        var activity: Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        settle()
        show(activity)
        var answered: Any? = null
        for (click in System.getProperty("start.clicks", "").split(',').filter { it.isNotBlank() }) {
            val id = app.resources.getIdentifier(click.trim(), "id", app.packageName)
            val view = roots(activity).firstNotNullOfOrNull { if (id != 0) it.findViewById<View>(id) else withText(it, click.trim()) }
                ?: error("no view with id or text $click on screen")
            println("== click $click")
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // a user's pause before the tap
            view.performClick()
            settle()
            allow(activity, answered)?.let {
                answered = it
                println("== allow ${it.requestedPermissions.joinToString()}")
                settle()
            }
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach {
                if (it.component == null) println("== starts $it") else activity = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
                settle()
            }
            show(activity)
        }
        System.getProperty("start.png")?.takeIf { it.isNotEmpty() }?.let { png ->
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
                Canvas(bitmap).apply { translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f) }
                    .also { dialog.draw(it) }
            }
            File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot $png")
        }
    }

    private fun findActivity(simple: String): String =
        RuntimeEnvironment.getApplication().packageManager
            .getPackageInfo(RuntimeEnvironment.getApplication().packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
            .activities.first { it.name.endsWith(".$simple") }.name

    /** A GPS fix every half second, timed as a phone's are, at -Dstart.location (lat,lng; default Trafalgar Square, where the replacement servers have places). */
    private fun fix() = System.getProperty("start.location", "51.50809,-0.12804").split(',').map { it.trim().toDouble() }.let { (lat, lng) ->
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
    }

    private fun settle() {
        repeat(15) { if (it % 5 == 0) fix(); ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(100) } // the clock runs as on a phone
    }

    private fun roots(activity: Activity): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)

    private fun show(activity: Activity) {
        println("== screen ${activity.javaClass.name}")
        roots(activity).forEach { print(it, "") }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }

    companion object {
        /** A phone's compass sensors. */
        fun addCompassSensors() {
            for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD))
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(type))
        }

        /** Answers the activity's newest permission request Allow, as a user would, unless it is the one already answered; returns it. */
        fun allow(activity: Activity, answered: Any?) = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }?.also {
            shadowOf(activity.application).grantPermissions(*it.requestedPermissions)
            activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size))
        }

        /** The clickable view that holds a text, for rows without an id of their own (grid and list items). */
        fun withText(view: View, text: String): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }.firstOrNull { it.isClickable } ?: view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
            else -> null
        }
    }
}
