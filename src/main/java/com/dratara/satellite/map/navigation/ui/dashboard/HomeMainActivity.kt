/*
 * Hosts the app's main screen: a Mapbox MapView behind a navigation host whose graph drives the
 * toolbar, plus the app's exit flow. onCreate initialises Mapbox with a stored token before
 * inflating the layout, ties the NavController to the action bar, asks for notification permission
 * and GPS, and hands the loaded map to an activity-scoped MapViewModel. A back press goes first to
 * a listener held by BlankFragment. Otherwise, at the graph's start destination, it opens either a
 * plain exit dialog or one with a native ad, chosen by a stored flag. A companion flag keeps exit
 * dialogs from stacking, and a companion cache reuses one NavigationMapRoute per map until
 * onDestroy clears it.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_HISTORY
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import com.dratara.satellite.map.navigation.ads.InterstitialOnDemandAdManager
import com.dratara.satellite.map.navigation.ads.NativeExit
import com.dratara.satellite.map.navigation.ads.OnBackPressedListenerHideAd
import com.dratara.satellite.map.navigation.maputils.MapViewModel
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.GpsTracker
import com.dratara.satellite.map.navigation.utils.LocaleUtils
import com.dratara.satellite.map.navigation.utils.NotificationPermissionHandler
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ActivityHomeMainBinding
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute

/**
 * Each MapView lifecycle callback is forwarded from the matching activity callback below, since
 * MapView does not observe the activity lifecycle on its own.
 */
class HomeMainActivity : AppCompatActivity() {
    private lateinit var navController: NavController
    /**
     * Readable from outside but assigned only in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapView: MapView
        private set

    /**
     * Lazy, so the layout, and the MapView in it, is inflated on first access in onCreate, after
     * Mapbox.getInstance has run.
     */
    private val binding: ActivityHomeMainBinding by lazy {
        ActivityHomeMainBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until the getMapAsync callback delivers the map.
     */
    private var map: MapboxMap? = null

    /**
     * Holds whichever exit dialog was built last, ad or plain, so dismissDialog can close either
     * one.
     */
    private var mDialog: Dialog? = null
    /**
     * Called with true when the ad exit dialog opens and with false when its No button is tapped.
     */
    private var onBackPressedListener: OnBackPressedListenerHideAd? = null

    /**
     * updateConfig receives this activity rather than newBase, and it runs before super attaches
     * the base context.
     */
    override fun attachBaseContext(newBase: Context) {
        LocaleUtils.updateConfig(this)
        super.attachBaseContext(newBase)
    }

    override fun onBackPressed() {
        Log.d("onBackPressedsss", "onBackPressed: home activity callsed ")
        // Ensure the child fragment's back press is handled first
        val backpressedlistener: OnBackPressedListener? = BlankFragment.Companion.backpressedlistener
        // When a listener is set, the whole press is handed to it and no exit logic runs.
        if (backpressedlistener != null) {
            backpressedlistener.onBackPressed()
            return
        }

        // Read on every press, so a changed preference applies to the next press.
        val isExitAdsEnable =
            SharedPreferences.getBoolean(this, AdsConfig.keyAdmobNativeExitEnabled)

        // super.onBackPressed is never called here. Presses away from the start destination, or
        // when the ad manager check returns false, end with no action.
        if (!isExitDialogShowing) {
            val navController = this.navController
            // False whenever the current destination is null; true only when its id equals the
            // graph's start destination id.
            val atRoot =
                navController.currentDestination?.id != null && navController.graph.startDestinationId == navController.currentDestination?.id

            if (atRoot && InterstitialOnDemandAdManager.isExitShowNotShowInterstitial()) {
                if (!isExitAdsEnable) {
                    showExitDialog()
                } else {
                    appExitWithAd()
                }
            }
        }
    }

    fun setOnBackPressedListener(listener: OnBackPressedListenerHideAd) {
        onBackPressedListener = listener
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("Screen--", "Home before setContent ")

        // A failure here is only logged, and setup carries on to inflate the MapView anyway.
        try {
            Mapbox.getInstance(
                this, SharedPreferences.getMapBoxToken(
                    this,
                    "mapbox_key_On_Program"
                )
            )
            Log.d("thisIsCalledORNot", "onCreate: ")
        } catch (e: Exception) {
            Log.e("TAG", "MAPBOX: " + e.message)
        }
        setContentView(binding.root)
        mapView = findViewById(R.id.mapView)
        // Passing the saved bundle lets the MapView restore the camera state it wrote in
        // onSaveInstanceState.
        mapView.onCreate(savedInstanceState)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment?
        navController = navHostFragment!!.navController
        val toolbar = binding.toolbar;
        setSupportActionBar(toolbar)
        DataUtils.setApplicationContextSingleton(applicationContext)

        // Set up the ActionBar with the NavController
        NavigationUI.setupActionBarWithNavController(this, navController)

        // Ensure that notification permission is granted
        checkPermissions()
        Log.e("Screen--", "Home after navigation ")
        // The ViewModel is scoped to this activity, so any lookup of MapViewModel against this
        // activity gets the instance that receives the map.
        val model = ViewModelProvider(this)[MapViewModel::class.java]
        mapView.getMapAsync { map: MapboxMap ->
            this.map = map
            model.setMap(map)
        }


    }

    /**
     * Sets the shared flag first so repeated back presses cannot open a second dialog while this
     * one is up.
     */
    private fun appExitWithAd() {
        if (isExitDialogShowing) return
        isExitDialogShowing = true
        onBackPressedListener?.onBackPressedHideAd(true)
        mDialog = Dialog(this)
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the flag is reset only by the Yes or No button or by onDestroy.
        mDialog?.setCancelable(false)
        mDialog?.setContentView(R.layout.exit_app_new)

        mDialog?.findViewById<View>(R.id.no)?.setOnClickListener { v: View ->
            onBackPressedListener?.onBackPressedHideAd(false)
            dismissDialog()
            isExitDialogShowing = false
        }

        val flAdPlaceholder: FrameLayout? = mDialog?.findViewById(R.id.flAdPlaceholder)
        val loadingLay: FrameLayout? = mDialog?.findViewById(R.id.loading_lay)
        val yesButton: View? = mDialog?.findViewById(R.id.yes)
        val progressBar: TextView? = mDialog?.findViewById(R.id.progressBar)

        // Initialize the native ad
        val nativeId = SharedPreferences.getString(
            this,
            AdsConfig.keyAdmobNativeExitAdUnitId
        )
        // No ad is requested if the layout lacks the placeholder, but the countdown and buttons
        // still work.
        if (flAdPlaceholder != null) {
            NativeExit.requestNativeAd(this, flAdPlaceholder, nativeId, "Exit")
        }
        progressBar?.visibility = View.VISIBLE
        yesButton?.visibility = View.INVISIBLE

        // Show the Yes button only after a short countdown
        object : CountDownTimer(2000, 1000) {
            override fun onTick(counter: Long) {
                // Integer division of the remaining milliseconds, so a tick with 1500 ms left
                // shows "1".
                val progress = counter / 1000
                progressBar?.text = progress.toString()
            }

            override fun onFinish() {
                progressBar?.visibility = View.GONE
                progressBar?.text = ""

                yesButton?.visibility = View.VISIBLE
            }
        }.start()


        // Setup onClickListener for the Yes button
        yesButton?.setOnClickListener { v: View ->

            dismissDialog()
            isExitDialogShowing = false
            AnalyticsHelper.logEvent(
                "ad_clicked_Count",
                Constants.ad_click_count.toString(),
                "control_ctr"
            )

            // finish closes this activity, finishAffinity closes the rest of its task, and
            // System.exit then ends the process.
            finish()
            finishAffinity()
            System.exit(1)
        }


// Ensure the dialog window is fully displayed
        mDialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // Showing a dialog on a finishing activity would fail to attach its window, so it is
        // skipped then.
        if (mDialog != null && !mDialog!!.isShowing && !isFinishing) {
            mDialog?.show()
        }
    }

    /**
     * Request code 1001 is not checked in onRequestPermissionsResult, which handles any result the
     * same way.
     */
    private fun checkPermissions() {
        if (!NotificationPermissionHandler.notificationPermissionGranted(this)) {
            // Request the notification permission if it's not granted
            ActivityCompat.requestPermissions(
                this,
                Constants.PERMISSIONS_ANDROID_13,
                1001 )// Permission request code
        }
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager

        // Only a disabled GPS provider triggers the settings prompt; an enabled one needs nothing
        // more.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val gps = GpsTracker(this)
            gps.showSettingsAlert()
            // Nothing reads the tracker's fixes, so its listener is removed at once.
            gps.locationManager?.removeUpdates(gps)
        }
    }

    /**
     * Exceptions from dismiss, such as a window already detached, are printed and swallowed.
     */
    private fun dismissDialog() {
        try {
            if (mDialog != null && mDialog!!.isShowing)
            {
                mDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flags open the app details screen in its own task and keep it out of history and
     * recents.
     */
    private fun goToSettings() {
        val myAppSettings = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
            .addCategory(Intent.CATEGORY_DEFAULT)
            .setData(Uri.parse("package:$packageName"))
            .addFlags(FLAG_ACTIVITY_NEW_TASK)
            .addFlags(FLAG_ACTIVITY_NO_HISTORY)
            .addFlags(FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(myAppSettings)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each permission that is denied with no rationale to show (the user chose not to be asked
        // again) opens its own dialog, so two such permissions give two dialogs.
        for (permission in permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission) && ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                handlePermissionManually()
            }
        }
    }

    /**
     * Cancel just closes the dialog. Settings closes it, then opens the app's details page so the
     * user can grant the permission there.
     */
    private fun handlePermissionManually() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        alertDialog.setCancelable(true)
        alertDialog.setTitle(resources.getString(R.string.error1))
        alertDialog
            .setMessage(resources.getString(R.string.setting_msg))
        alertDialog.setPositiveButton(
            getString(R.string.sett)
        ) { dialog: DialogInterface, which: Int ->
            dialog.cancel()
            goToSettings()
        }
        alertDialog.setNegativeButton(
            getString(R.string.cancel)
        ) { _, _ -> }
        val alert: AlertDialog = alertDialog.create()
        alert.show()
    }

    /**
     * Built only when the stored native-exit flag is off; it shares the companion flag with the ad
     * dialog.
     */
    private fun showExitDialog() {

        // Check if the dialog is already showing
        if (isExitDialogShowing) return

        isExitDialogShowing = true
        val alertDialogBuilder = AlertDialog.Builder(this)
        @SuppressLint("StringFormatInvalid") val alertDialog =
            alertDialogBuilder.setMessage(R.string.do_you_want_to_exit)
                .setTitle(R.string.exit)
                .setCancelable(false)
                .setPositiveButton(
                    R.string.yes
                ) { dialog: DialogInterface?, which: Int ->
                    dialog?.cancel()

                    AnalyticsHelper.logEvent(
                        "ad_clicked_Count",
                        Constants.ad_click_count.toString(),
                        "control_ctr"
                    )
                    isExitDialogShowing = false
                    finish()
                    finishAffinity()
                    System.exit(1)
                }
                .setNegativeButton(
                    R.string.no
                ) { dialog: DialogInterface, which: Int ->
                    dialog.cancel()
                    isExitDialogShowing = false
                }
        val alert = alertDialog.create()
        // Stored so dismissDialog in onDestroy can close this dialog too.
        mDialog = alert
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Show the dialog
        if (!alert.isShowing) {
            alert.show()
        }

    }

    companion object {
        /**
         * Shared by every instance of this activity, so onDestroy resets it to keep a stale true
         * from blocking the next instance's dialog.
         */
        var isExitDialogShowing = false  // Flag to track whether the dialog is showing

        /**
         * The route is created for the MapView and map passed in. Later calls return it for the
         * same map, and a different map gets a new route.
         */
        fun getNavigationMapRoute(parentMapView: MapView, map: MapboxMap): NavigationMapRoute? {
            // Compared by identity, so a new MapboxMap, as after the activity is recreated, always
            // gets a fresh route.
            if (navigationMapRoute == null || navigationMapRouteMap !== map) {
                navigationMapRoute = NavigationMapRoute(
                    null,
                    parentMapView,
                    map,
                    R.style.CustomNavigationMapRoute
                )
                navigationMapRouteMap = map
            }
            return navigationMapRoute
        }

        private var navigationMapRoute: NavigationMapRoute? = null
        private var navigationMapRouteMap: MapboxMap? = null

    }

    /**
     * This and the following overrides forward each lifecycle event to the MapView after super.
     */
    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()

    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    /**
     * Dismissing the dialog keeps its window from outliving the activity. Clearing the cache drops
     * the route and the map it references.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        dismissDialog()
        isExitDialogShowing = false
        navigationMapRoute = null
        navigationMapRouteMap = null
    }

}
