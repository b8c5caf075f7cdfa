/*
 * Opens the app's navigation graph straight at one destination, with the app theme around it, so a
 * test can reach a screen without the screens before it. onCreate adds a NavHostFragment as the
 * primary navigation fragment and gives it the graph, whose start destination comes from the
 * "destination" extra. open builds and sets up the activity, then idles the main looper so that
 * the destination's fragment exists before fragment is read.
 */
package com.dratara.satellite.map.navigation

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A host as the app's: an AppCompatActivity with the app theme holding a NavHostFragment on res/navigation/nav_graph, opened at one destination. */
class NavTestHost : AppCompatActivity() {
    lateinit var host: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        host = NavHostFragment()
        // commitNow attaches the host at once, which the next line needs because it reads
        // host.navController.
        supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // With no "destination" extra the start destination is 0.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph)
            .apply { setStartDestination(intent.getIntExtra("destination", 0)) }
    }

    val fragment: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    companion object {
        fun open(destination: Int): NavTestHost {
            val intent = Intent(RuntimeEnvironment.getApplication(), NavTestHost::class.java).putExtra("destination", destination)
            return Robolectric.buildActivity(NavTestHost::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
        }
    }
}
