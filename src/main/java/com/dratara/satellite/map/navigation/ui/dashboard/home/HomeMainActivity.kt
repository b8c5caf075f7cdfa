/*
 * Hosts the home screen. It initializes Mapbox with a stored token, inflates the layout, ties the
 * navigation host to the toolbar and forwards each lifecycle event to the embedded MapView. The
 * map loads asynchronously: onMapReady stores a given MapboxMap in the activity and passes it to
 * MapViewModel. The companion keeps the current instance and a cached NavigationMapRoute, and
 * onDestroy clears both. When a permission result is denied and no rationale should be shown, a
 * dialog offers to open the app's settings page.
 */
package com.dratara.satellite.map.navigation.ui.dashboard.home

import android.app.Dialog
import android.view.View
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.dratara.satellite.map.navigation.maputils.MapViewModel
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.LocaleHelper
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ActivityHomeMainBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.NotificationPermissionDialogBinding
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import unnamed.MiscHelpers
import unnamed.DialogShowClickListener
import unnamed.MapReadyCallback2
import unnamed.ScreenInvoker

class HomeMainActivity : AppCompatActivity() {

    /**
     * The suppression covers the unchecked cast of the ScreenInvoker object to a function type.
     * The binding is built on first access, which onCreate triggers through
     * setContentView(binding.root).
     */
    @Suppress("UNCHECKED_CAST")
    private val binding: ActivityHomeMainBinding by lazy(ScreenInvoker(this, 3) as () -> ActivityHomeMainBinding)

    /**
     * Readable from outside but assigned only here, in onCreate. Reading it before onCreate
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mapView: MapView
        private set
    /**
     * Assigned only through the companion's onMapReady, so it is unset until the async map
     * callback delivers a map.
     */
    private lateinit var map: MapboxMap
    private lateinit var navController: NavController

    companion object {
        /**
         * onCreate sets this, and onDestroy clears it only if it still refers to the instance
         * being destroyed. A newer instance created before the old one is destroyed therefore
         * stays registered.
         */
        var activityContext: HomeMainActivity? = null
        var isExitDialogShowing: Boolean = false

        @JvmStatic
        fun inflateBinding(activity: HomeMainActivity) = ActivityHomeMainBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun onMapReady(activity: HomeMainActivity, viewModel: MapViewModel, mapboxMap: MapboxMap) = with(activity) {
            map = mapboxMap
            viewModel.setMap(mapboxMap)
        }

        fun getMainActivityContext(): HomeMainActivity {
            if (activityContext == null)
                return HomeMainActivity()
            return activityContext as HomeMainActivity
        }

        /**
         * Shared by all instances. onDestroy resets it to null so the next activity builds a route
         * bound to its own map.
         */
        private var navigationMapRoute: NavigationMapRoute? = null

fun getNavigationMapRoute(
    parentMapView: MapView,
    map: MapboxMap
): NavigationMapRoute? {
    // Created once per activity instance and cached in the companion, so later calls return that
    // route even when passed a different MapView or map.
    if (navigationMapRoute == null) {
        navigationMapRoute = NavigationMapRoute(
            null,
            parentMapView,
            map,
            R.style.CustomNavigationMapRoute
        )
    }
    return navigationMapRoute
}

        @JvmStatic
        fun onDialogButtonClick(simpleDialog: Dialog, view: View) {
            simpleDialog.dismiss()
        }
    }










    /**
     * Opens this app's system details page. NEW_TASK starts it in its own task, NO_HISTORY drops
     * it from the back stack once the user leaves, and EXCLUDE_FROM_RECENTS keeps it out of the
     * recents list.
     */
    private fun goToSettings() {
        val myAppSettings = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        )
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT)
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(myAppSettings)
    }

    private fun handleNotificationPermission() {

        val notificationDialogBinding = NotificationPermissionDialogBinding.inflate(layoutInflater)
        val simpleDialog =
            Dialog(this, com.norvera.streetview.gpsnavigation.live.routefinder.R.style.TranslucentDialog)
        simpleDialog.setContentView(notificationDialogBinding.root)
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // yes or no buttons.
        simpleDialog.setCancelable(false)
        simpleDialog.setContentView(notificationDialogBinding.root)
        simpleDialog.window?.let {
            MiscHelpers.setWindowColor(it, Color.TRANSPARENT)
        }

        notificationDialogBinding.yes.setOnClickListener {
            simpleDialog.cancel()
            goToSettings()
        }

        notificationDialogBinding.no.setOnClickListener(DialogShowClickListener(simpleDialog, 9))
        simpleDialog.show()
    }


    override fun attachBaseContext(newBase: Context?) {
        // LocaleHelper.onAttach wraps the context before super receives it, so the activity's
        // resources come from the wrapped context. A null newBase is passed on as null.
        super.attachBaseContext(newBase?.let { LocaleHelper.onAttach(it) })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = this
        Log.e("Screen--", "Home before setContent ")
        // Mapbox.getInstance has to run before setContentView inflates the layout's MapView. Any
        // exception from reading the token or initializing is only logged, and onCreate continues.
        try {
            Mapbox.getInstance(
                this,
                SharedPreferences.getMapBoxToken(
                    this,
                    "mapbox_key_On_Program"
                )
            )
            Log.d("thisIsCalledORNot", "onCreate: ")
        } catch (e: Exception) {
            Log.e("TAG", "MAPBOX: ${e.message}")
        }

        setContentView(binding.root)

        // Set up the MapView
        mapView = findViewById(R.id.mapView)

        // The MapView needs onCreate with the saved state before the other forwarded lifecycle
        // calls below.
        mapView.onCreate(savedInstanceState)
        // The cast assumes the container holds a NavHostFragment; any other fragment type throws
        // ClassCastException.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navController = navHostFragment.navController

        setSupportActionBar(binding.toolbar)

        DataUtils.setApplicationContextSingleton(applicationContext)

        // This must follow setSupportActionBar, because it drives that action bar's title and up
        // button from navController destinations.
        NavigationUI.setupActionBarWithNavController(this, navController)

        Log.e("Screen--", "Home after navigation ")

        // Load Map
        val viewModel = ViewModelProvider(this).get(MapViewModel::class.java)
        // The map arrives asynchronously, so nothing in onCreate can use map after this call.
        mapView.getMapAsync(MapReadyCallback2(1, this, viewModel))
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        navigationMapRoute = null
        if (activityContext === this) activityContext = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each denied permission whose shouldShowRequestPermissionRationale returns false opens
        // its own dialog. After a denial, a false rationale usually means the user asked not to be
        // prompted again. Two such permissions produce two dialogs.
        permissions.forEach { permission ->
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission) && ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                handleNotificationPermission()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map's camera and other view state are written into the same bundle as the activity's
        // state.
        mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }
}
