/*
 * Records a user's movement on a shared Mapbox map: a 100 ms timer on the main looper drives
 * updateTrack, which turns location fixes into elapsed time, distance, speed and a list of route
 * points. onLocationUpdated only stores the latest fix and moves the camera, and the timer reads
 * that fix, so distance and points grow only while the timer is unpaused and tracking is true. The
 * Start and Pause buttons flip tracking and call track, which sets the isPause flag that the
 * runnable reads, and lifecycle callbacks also set that flag. Saving reverse-geocodes the current
 * fix and asks for confirmation. A form then builds a SaveTrack for the database view model, and
 * changeUi resets the run.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.constants.Extentions
import com.dratara.satellite.map.navigation.database.NorveRaViewModel
import com.dratara.satellite.map.navigation.maputils.MapViewModel
import com.dratara.satellite.map.navigation.model.SaveTrack
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentTrackingBinding
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MiscHelpers

/**
 * Shows the activity's MapView inside its own container and implements OnBackPressedListener so
 * BlankFragment can route back presses here while it is resumed.
 */
class TrackingFragment : BaseFragment<FragmentTrackingBinding>(), OnBackPressedListener {
    /**
     * Latest fix from onLocationUpdated; updateTrack, the my-location button and the save flow all
     * read it.
     */
    internal var mLocation: Location? = null
    internal var mStyle: Style? = null
    /**
     * Uptime at which the current unpaused stretch began; the timer subtracts it on each tick, and
     * while paused it is reset on every tick so paused time is not counted.
     */
    private var startTime = 0L
    /**
     * Elapsed ms of the current unpaused stretch, added into timeSwapBuff once when a pause
     * starts.
     */
    private var timeInMilliseconds = 0L
    /**
     * Total ms of all earlier unpaused stretches.
     */
    private var timeSwapBuff: Long = 0
    /**
     * True between Start and Pause; updateTrack adds distance and points only while it holds.
     */
    private var tracking = false

    /**
     * Guard so a pause adds timeInMilliseconds into timeSwapBuff just once rather than on every
     * 100 ms tick; the next unpaused tick clears it.
     */
    private var timeBuff = false
    private lateinit var mapView: FrameLayout

    /**
     * Address of a fix seen by updateTrack; null or empty makes updateTrack look it up again, and
     * changeUi sets it to empty.
     */
    internal var startingPoint: String? = null
    internal var mMap: MapboxMap? = null
    private val timeHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * true while the tracking timer is paused
     */
    private var isPause = false

    //Shared Preference
    private var mSharedPreferences: SharedPreferences? = null

    /**
     * Address of the current fix, fetched when Save is tapped and used as the end point.
     */
    internal var mLocationAddress: String? = null
    /**
     * First fix after the fragment starts; its coordinates are saved as the track start.
     */
    private var mLocationStart: Location? = null
    /**
     * Fix seen on the previous timer tick; updateTrack measures from it and then moves it to the
     * current fix, and its coordinates become the saved end point.
     */
    private var mLocationEnd: Location? = null

    private var parentMapView: MapView? = null
    private lateinit var mapViewModel: MapViewModel
    /**
     * Last style passed to updateMapBoxStyle; the map-style button reads it to decide which way to
     * toggle.
     */
    private var mapSelectedStyle = 0
    /**
     * Set after the first updateTrack run so later runs have a previous fix in mLocationEnd to
     * measure from.
     */
    private var firstLocationStored = false
    private var databaseViewModel: NorveRaViewModel? = null
    /**
     * Route points added whenever the position changes; created in setUpEventListeners and copied
     * into the saved track.
     */
    private var pointsArray: ArrayList<Point>? = null
    /**
     * Lazy so that onCreateView and getViewBinding return the same inflated instance.
     */
    private val bindingTrackingFragment: FragmentTrackingBinding by lazy {
        FragmentTrackingBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Distance in kilometres, summed over tick-to-tick moves.
     */
    private var mDistance = 0.0
    /**
     * Elapsed time text built by the timer as minutes:seconds.
     */
    private var timeString: String? = null
    private var mEditor: SharedPreferences.Editor? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingTrackingFragment.root
    }

    override fun getViewBinding(): ViewBinding = bindingTrackingFragment

    /**
     * Timer body run on the main looper every 100 ms. The total is timeSwapBuff plus the current
     * stretch; for example 65,300 ms gives secs 65, mins 1 and sec1 5, so timeString is "01:05".
     * Minutes never wrap into hours, so 75 minutes shows "75:00".
     */
    private val updateTimerThread: Runnable = object : Runnable {
        @SuppressLint("DefaultLocale")
        override fun run() {
            if (!isPause) {

                timeInMilliseconds = SystemClock.uptimeMillis() - startTime
                val updatedTime = timeSwapBuff + timeInMilliseconds
                val secs = (updatedTime / 1000).toInt()
                val mins = secs / 60
                val sec1 = secs % 60
                timeString = String.format("%02d", sec1)
                timeString = String.format("%02d:%s", mins, timeString)
                timeBuff = false
                // activity is null once the fragment is detached, and then this tick's screen
                // update is skipped.
                activity?.runOnUiThread { updateTrack() }
            } else {
                if (!timeBuff) {
                    // timeBuff lets this run only on the first paused tick, adding the stretch
                    // that just ended.
                    timeSwapBuff += timeInMilliseconds
                    timeBuff = true
                }
                // Keeps moving the stretch start forward while paused, so when isPause clears, the
                // first tick counts only from the end of the pause.
                startTime = SystemClock.uptimeMillis()
            }
            // Reposts whether paused or not, so the loop keeps running until onDestroy removes the
            // callback.
            timeHandler.postDelayed(this, 100)
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMapInstance()
        setUpEventListeners()
    }

    /**
     * starts the tracking timer, or pauses it when tracking is false
     */
    fun track(tracking: Boolean) {
        this.tracking = tracking

        if (this.tracking) {
            isPause = false
            // Counting starts from now, while time from earlier stretches stays in timeSwapBuff.
            startTime = SystemClock.uptimeMillis()
            timeHandler.postDelayed(updateTimerThread, 100)
        } else {

            // Only the flag is set; the runnable keeps running and adds the elapsed stretch on its
            // next tick.
            isPause = true
        }

    }


    private fun askPermission() {
        // Requests fine location only, with request code 0, the same permission that
        // hasLocationPermission checks.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf<String>(android.Manifest.permission.ACCESS_FINE_LOCATION),
            0
        )
    }

    /**
     * Returns the screen to its pre-tracking state after a save or a discard: counters and
     * distance are zeroed, labels reset, map annotations cleared, points emptied and the route
     * layer removed. startingPoint becomes empty so the next run looks up a new start address.
     * mMap and pointsArray must already be set.
     */
    private fun changeUi() {
        startTime = 0L
        timeInMilliseconds = 0L
        timeSwapBuff = 0L
        mDistance = 0.0
        mMap!!.clear()
        binding.txtSpeed.text = "..."
        binding.txtTime.text = "..."
        binding.txtDistance.text = "..."
        startingPoint = ""

        binding.cardViewSave.visibility = View.GONE
        binding.fabStart.visibility = View.VISIBLE
        binding.fabPause.visibility = View.GONE
        pointsArray!!.clear()
        mMap!!.getStyle { style -> removeLineLayer(style) }
        // Pauses the timer; tracking itself is not changed here.
        isPause = true
    }

    private fun removeLineLayer(style: Style) {
        // Looks up the same id that addRouteLayer uses; nothing happens if no route layer exists.
        val oldLayer = style.getLayer("linelayer")
        if (oldLayer != null) {
            style.removeLayer(oldLayer)
        }
    }


    /**
     * this function draws the route on the map
     * @param routeArray
     */
    private fun drawRoute(routeArray: ArrayList<Point>?) {
        // Reloads the satellite style, and only once it has loaded adds the route source and layer
        // to it.
        lifecycleScope.launch(Dispatchers.Main) {
            mMap!!.setStyle(
                "mapbox://styles/mapbox/satellite-streets-v11"
            ) { style ->
                addRouteLayer(routeArray, style)
            }
        }
    }

    /**
     * after matching all we draw route overlay to track user path
     * @param routeArray
     * @param style
     */
    private fun addRouteLayer(routeArray: ArrayList<Point>?, style: Style) {
        // Keeps the loaded style in mStyle, adds the whole route as one LineString feature under
        // "line-source" and draws it with "linelayer", which removeLineLayer later deletes.
        // routeArray must be non-null.
        mStyle = style
        mStyle!!.addSource(
            GeoJsonSource(
                "line-source",
                FeatureCollection.fromFeatures(
                    arrayOf<Feature>(
                        Feature.fromGeometry(LineString.fromLngLats(routeArray!!))
                    )
                )
            )
        )

        // The layer properties for our line.
        mStyle!!.addLayer(
            LineLayer("linelayer", "line-source").withProperties(
                PropertyFactory.lineDasharray(arrayOf(0.01f, 2f)),
                PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                PropertyFactory.lineWidth(5f),
                PropertyFactory.lineColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorAccent
                    )
                )
            )
        )

    }


    /**
     * this function generates the current time string (hour:minute AM/PM)
     */
    private fun getCurrentDateTime(): String {
        // Calendar.HOUR runs 0–11, so 0 is shown as 12, and the minute is padded to two digits.
        // For example, 3:07 PM gives "3:07 PM".
        val c: Calendar = Calendar.getInstance()
        val hour = c[Calendar.HOUR].let { if (it == 0) 12 else it }
        val min = c[Calendar.MINUTE]
        val amPm = c[Calendar.AM_PM]

        var am_pmString = "AM"
        if (amPm != 0) am_pmString = "PM"

        return "$hour:${String.format(Locale.US, "%02d", min)} $am_pmString"
    }


    /**
     * Reverse-geocodes one fix to the first address line of the first result, or returns null. It
     * returns null without a lookup when there is no network, and also when the geocoder throws
     * IOException or IllegalArgumentException, finds nothing, or cannot be built because the
     * fragment has no context (the !! then throws NullPointerException, which is caught). A null
     * location is looked up at 0.0, 0.0.
     */
    internal suspend fun getLocationAddress(location: Location?): String? {
        var result: String? = null
        try {
            val context = context
            if (context != null && !ConnectivityUtils.isNetworkConnected(context)) {
                return result
            }

            var mGeoCoder: Geocoder? = null
            if (context != null) mGeoCoder = android.location.Geocoder(
                context,
                Locale.getDefault()
            )
            // The blocking geocoder call runs on the IO dispatcher while the calling coroutine is
            // suspended.
            val addresses = withContext(Dispatchers.IO) {
                mGeoCoder?.getFromLocation(
                    location?.latitude ?: 0.0, location?.longitude ?: 0.0,
                    1
                )!!
            }

            if (addresses.isNotEmpty()) {
                result = addresses[0].getAddressLine(0)
            }

        } catch (ignored: IOException) {
        } catch (ignored: NullPointerException) {
        } catch (iae: IllegalArgumentException) {
        }
        return result
    }

    //Get Map Instance
    private fun getMapInstance() {
        // Takes the activity's MapView and moves it into this fragment's container, removing it
        // from its old parent first, since a view that has a parent cannot be added to another.
        mapView = bindingTrackingFragment.mapView
        parentMapView = (requireActivity() as? HomeMainActivity)?.mapView

        if (parentMapView?.parent != null) {
            (parentMapView?.parent as ViewGroup).removeView(parentMapView)
        }
        mapView.addView(parentMapView)

        // Activity-scoped, so this fragment receives the same MapboxMap the activity owns.
        mapViewModel = ViewModelProvider(requireActivity()).get(MapViewModel::class.java)
        // Runs on each map emission while the view lifecycle is active; nothing is set up unless
        // mContext is non-null.
        mapViewModel.map.observe(viewLifecycleOwner) { mapboxMap ->
            mMap = mapboxMap
            mContext?.let {
                // Records satellite as the selected style and sets its icon; the setStyle after it
                // loads the same style again to get the callback in which the location component
                // is set up.
                updateMapBoxStyle(mMap, Constants.SATELLITE_VIEW_STYLE)
                mMap!!.setStyle(
                    "mapbox://styles/mapbox/satellite-streets-v11"

                ) { style ->
                    onStyleLoaded(it, style)
                }

            }
        }

    }

    /**
     * Activates the location component on the loaded style. Only if fine or coarse location is
     * granted does it then show the component with a tracking camera and compass rendering, and
     * move the compass to the left.
     */
    private fun onStyleLoaded(ctx: Context, style: Style) {
        var locationComponent = mMap!!.locationComponent

        // Activate with a built LocationComponentActivationOptions object
        locationComponent.activateLocationComponent(
            LocationComponentActivationOptions.builder(ctx, style).build()
        )


        if (ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without either permission the component stays activated but disabled.
            return
        }

        // Enable to make component visible
        locationComponent.setLocationComponentEnabled(true)

        // Choose camera modes
        locationComponent.setCameraMode(CameraMode.TRACKING)
        locationComponent.setRenderMode(RenderMode.COMPASS)

        mMap!!.uiSettings.isCompassEnabled=true
        mMap!!.uiSettings.compassGravity=Gravity.LEFT

    }

    @SuppressLint("SimpleDateFormat")
    private fun getTodayDate(): String {
        // Two-digit day and month and a four-digit year, joined by slashes.
        return SimpleDateFormat("dd/MM/yyyy").format(Date())
    }

    override fun onLocationUpdated(location: Location) {
        mLocation = location
        // The first fix after the fragment starts becomes the saved start position. updateTrack
        // moves the end position on to each fix after measuring from the previous one.
        if (mLocationStart == null) {
            mLocationStart = location
        }

        // The camera follows each fix at zoom 15.
        setCameraPosition(location)

        // The my-location button appears once a fix exists, since it centres on mLocation.
        binding.cardViewMyLoc.visibility=View.VISIBLE

    }

    private fun hasLocationPermission(): Boolean {
        // Only fine location counts here, although onStyleLoaded also accepts coarse.
        return PermissionChecker.checkCallingOrSelfPermission(
            requireContext(),
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PermissionChecker.PERMISSION_GRANTED
    }

    private fun inintBinding(){

        // The map-style button switches to streets when satellite is selected; any other stored
        // value switches to satellite.
        with(Extentions) {
            binding.changingMap.setOnOneClickListener {
                if (mapSelectedStyle == Constants.SATELLITE_VIEW_STYLE) {
                    updateMapBoxStyle(mMap,Constants.MAPBOX_STREETS_STYLE)
                } else {
                    updateMapBoxStyle(mMap,Constants.SATELLITE_VIEW_STYLE)
                }
            }
        }
    }

    /**
     * this function initialise listener on different type of event
     */
    private fun initListener() {
        binding.fabStart.setOnClickListener { onStartClicked(it) }
        binding.fabPause.setOnClickListener { onPauseClicked(it) }
        binding.cardViewSave.setOnClickListener { onSaveClicked(it) }
        binding.toolbar.btnBack.setOnClickListener { onBackClicked(it) }
        binding.cardViewMyLoc.setOnClickListener { onMyLocationClicked(it) }
    }


    /**
     * Without fine location it only requests the permission. Otherwise it switches the buttons to
     * Pause once and sets tracking, then starts the timer directly if the "got_it" flag is stored,
     * or through the info dialog the first time.
     */
    private fun onStartClicked(it:View) {
        if (hasLocationPermission()) {

            if (!tracking) {
                binding.fabPause.visibility = View.VISIBLE
                binding.fabStart.visibility = View.GONE
                binding.cardViewSave.visibility = View.GONE
                tracking = true
            }

            // mSharedPreferences is set in setUpEventListeners before these listeners are
            // installed.
            if (!mSharedPreferences!!.getBoolean("got_it", false)) {
                showTrackingDialog()
            } else {
                track(tracking)
            }

        } else {
            askPermission()
        }

    }

    private fun onPauseClicked(it:View){
        if (tracking) {
            binding.fabPause.visibility = View.GONE
            binding.fabStart.visibility = View.VISIBLE
            binding.cardViewSave.visibility = View.VISIBLE
            tracking = false
        }

        // Called even when tracking was already false, so the timer pauses either way.
        track(tracking)
    }

    private fun onSaveClicked(it:View){

        // The address lookup runs off the main thread; the dialog or toast is shown back on Main,
        // and only while the fragment is still added.
        lifecycleScope.launch(Dispatchers.IO) {
            mLocationAddress = getLocationAddress(mLocation)
            if (isAdded) {
                // A save needs a non-null start address and a current address; if either lookup
                // gave null, the missing start/end message is shown instead.
                if (startingPoint != null && mLocationAddress != null) {
                     withContext(Dispatchers.Main){
                         showSaveTrackDialog()
                     }

                } else {
                    withContext(Dispatchers.Main) {
                        showShortToast(getString(R.string.missing_start_end))
                    }
                }
            }
        }
    }

    private fun onBackClicked(it:View){
          onBackPressed()
    }

    private fun onMyLocationClicked(it:View) {
        setCameraPosition(mLocation)
    }


    /**
     * Does nothing for a null location or before the map is set.
     */
    private fun setCameraPosition(location: Location?) {
        location?.let {
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude,
                        location.longitude
                    ), 15.0
                )
            )
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setUpEventListeners() {

        binding.toolbar.tvTitle.text = requireContext().getString(R.string.navigator)
        // A fresh point list for each view creation; changeUi later clears it rather than
        // replacing it.
        pointsArray = ArrayList<Point>()
        // Scoped to this fragment, unlike MapViewModel, which is scoped to the activity.
        databaseViewModel = ViewModelProvider(this).get(NorveRaViewModel::class.java)
        binding.trackDateTime.text =
            getString(R.string.track) + " " + getTodayDate() + " " + getCurrentDateTime()

        // Private preferences file holding the "got_it" flag; the editor is kept for
        // onGotItClicked.
        mSharedPreferences = requireContext().getSharedPreferences("TRACKING_PREFS", Context.MODE_PRIVATE)
        mEditor = mSharedPreferences?.edit()
        initListener()
        showBanner()
        inintBinding()

    }

    private fun showBanner() {
        val context=requireContext()
        // The banner loads only when the stored navigator-banner flag is true; otherwise its
        // container is hidden.
        val isShowBanner = com.dratara.satellite.map.navigation.utils.SharedPreferences.getBoolean(
            context,
            AdsConfig.keyAdmobBannerNavigatorEnabled
        )
        if (isShowBanner) {

            loadBannerAd(
                binding.tvAdHeading,
                binding.flBannerContainer
            )

        } else {

            binding.flBannerContainer.visibility = View.GONE
        }
    }


    internal fun showSaveTrackDialog() {
       // Confirmation step before the form: Save opens showTrackDialog and No resets through
       // changeUi. It is not cancelable, so one of the two must be chosen, and it is shown only
       // with a context and while added.
       mContext?.let{
           if(isAdded){
               val alertBuilder = AlertDialog.Builder(it)
               alertBuilder.setCancelable(false)
               alertBuilder.setTitle(R.string.save_navigation)
               alertBuilder.setMessage(R.string.do_yo_want_to_save_this_navigation)
               alertBuilder.setPositiveButton(R.string.save) { dialog, which -> onSaveTrackConfirmed(dialog, which) }
               alertBuilder.setNegativeButton(R.string.no) { dialog, which -> onSaveTrackCancelled(dialog, which) }
               val dialog = alertBuilder.create()
               dialog.show()
           }

        }

    }

    private fun onSaveTrackCancelled(dialog: DialogInterface?, which: Int) {
        changeUi()
    }

    private fun onSaveTrackConfirmed(dialog: DialogInterface?, which: Int) {
        showTrackDialog()
    }




    @SuppressLint("SetTextI18n")
    private fun showTrackDialog() {
        mContext?.let{
            if(isAdded){
                // A full-width form prefilled with a title built from today's date, the start and
                // end addresses, and the distance and speed text copied from the screen at the
                // moment it opens.
                val mTrackDialog = Dialog(it)
                mTrackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                mTrackDialog.setCancelable(false)
                mTrackDialog.setContentView(R.layout.save_track_dialog)
                val layoutParams = WindowManager.LayoutParams()
                // Copies the window's current attributes before changing width and height, so the
                // other attributes are kept.
                layoutParams.copyFrom(mTrackDialog.window?.attributes)
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                mTrackDialog.window!!.attributes = layoutParams
                val title: EditText = mTrackDialog.findViewById(R.id.input_track_title)
                val strStartPoint: EditText = mTrackDialog.findViewById(R.id.input_starting_point)
                val strEndPoint: EditText = mTrackDialog.findViewById(R.id.input_end_point)
                val distance: TextView = mTrackDialog.findViewById(R.id.txt_distance)
                val avgSpeed: TextView = mTrackDialog.findViewById(R.id.txt_speed)
                val date: TextView = mTrackDialog.findViewById(R.id.txt_date)
                val strDate = String.format(
                    getString(R.string.navigation) + " %s ",
                    getTodayDate()
                )
                title.setText(strDate)
                strStartPoint.setText(startingPoint)
                strEndPoint.setText(mLocationAddress)
                distance.text = binding.txtDistance.text.toString()
                avgSpeed.text = binding.txtSpeed.text.toString()
                date.text = getTodayDate() + " " + getCurrentDateTime()
                val save = mTrackDialog.findViewById<View>(R.id.save)
                save.setOnClickListener {

                    // Start and end coordinates come from the first fix and from the last fix seen
                    // by updateTrack; both must be set by the time Save is pressed.
                    val lat1 = mLocationStart!!.latitude
                    val lon1 = mLocationStart!!.longitude
                    val lat2 = mLocationEnd!!.latitude
                    val lon2 = mLocationEnd!!.longitude

                    // Title, start and end are checked in that order; the first empty field gets
                    // an error and the dialog stays open. The emptiness check runs before
                    // trimming, so text of only spaces passes it.
                    if (title.text.isNotEmpty()) {
                        val roadName = title.text.toString().trim { it <= ' ' }
                        if (strStartPoint.text.isNotEmpty()) {
                            val startPoint = strStartPoint.text.toString().trim { it <= ' ' }
                            if (strEndPoint.text.isNotEmpty()) {
                                val endPoint = strEndPoint.text.toString().trim { it <= ' ' }
                                // A separate list from pointsArray, so changeUi clearing
                                // pointsArray later does not touch the saved points, which are
                                // stored as LatLng (latitude, longitude).
                                val trackPoints: MutableList<Point> = ArrayList()
                                trackPoints.addAll(pointsArray!!)

                                // Id 0, with time, distance and speed taken from the labels as
                                // displayed, so they are stored as formatted strings such as "1.2
                                // km".
                                val track = SaveTrack(

                                    0, roadName, startPoint, lat1, lon1, endPoint, lat2, lon2,
                                    binding.txtTime.text.toString(),
                                    binding.txtDistance.text.toString(),
                                    binding.txtSpeed.text.toString(),
                                    getCurrentDateTime(), getTodayDate(),
                                    trackPoints.mapTo(ArrayList()) { LatLng(it.latitude(), it.longitude()) }
                                )

                                databaseViewModel!!.saveTrack(track)

                                val toastMessage = resources.getString(
                                    R.string.saved_successfully
                                )
                                showShortToast(toastMessage)
                                // After saving, the screen is reset before the dialog closes.
                                changeUi()
                                mTrackDialog.dismiss()
                            } else {
                                val message = resources.getString(
                                    R.string.error_point_required
                                )
                                strEndPoint.error = message
                            }
                        } else {
                            val message = resources.getString(
                                R.string.error_point_required
                            )
                            strStartPoint.error = message
                        }
                    } else {
                        val message = resources.getString(
                            R.string.error_title_required
                        )
                        title.error = message
                    }
                }
                val cancel = mTrackDialog.findViewById<View>(R.id.cancel)
                // Cancel discards the recorded run as well as closing the form.
                cancel.setOnClickListener {
                    mTrackDialog.dismiss()
                    changeUi()
                }
                mTrackDialog.show()
            }

        }

    }



    /**
     * shows a dialog telling that the navigation is recorded while the app is in the foreground
     */
    private fun showTrackingDialog() {
        // Not cancelable, so on a first Start the timer begins only through Got it.
        mContext?.let {
            if(isAdded){
                val alertBuilder = AlertDialog.Builder(it)
                alertBuilder.setCancelable(false)
                alertBuilder.setTitle(R.string.navigating)
                alertBuilder.setMessage(
                    resources.getString(R.string.app_name) + " " + getString(R.string.will_record_navigation_when_app_in_foreground)
                )
                alertBuilder.setPositiveButton(R.string.got_it) { dialog, which -> onGotItClicked(dialog, which) }
                val dialog = alertBuilder.create()
                dialog.show()
            }


        }

    }

    private fun onGotItClicked(dialog: DialogInterface?, which: Int) {
        // Stores the flag so later Start taps skip this dialog, then starts the timer with the
        // tracking value set by onStartClicked.
        mEditor!!.putBoolean("got_it", true)
        mEditor!!.apply()
        track(tracking)
    }

    /**
     * this function changes the map style: 0 for satellite streets, 1 for streets
     *
     * @param mapbox
     * @param selectedMapStyle
     */
    internal fun updateMapBoxStyle(mapbox: MapboxMap?, selectedMapStyle: Int) {
        MiscHelpers.logDebugWithInt(selectedMapStyle, "updateMapBoxView: ", "mapboxIsUpdated")
        // Stored even for unmatched values, which change neither the style nor the icon.
        mapSelectedStyle = selectedMapStyle
        when (selectedMapStyle) {
            Constants.SATELLITE_VIEW_STYLE -> {
                mapbox?.setStyle("mapbox://styles/mapbox/satellite-streets-v11")
                binding.mapImage.setImageResource(R.drawable.ic_map_box_satellite_view)
            }

            Constants.MAPBOX_STREETS_STYLE -> {
                mapbox?.setStyle("mapbox://styles/mapbox/streets-v11")
                binding.mapImage.setImageResource(R.drawable.ic_map_box_streets)
            }
            else -> {}
        }
    }

    /**
     * True when either coordinate differs at all, however small the change; lastLocation must be
     * non-null.
     */
    private fun isMoving(lastLocation: Location?, currentLocation: Location): Boolean {
        return lastLocation!!.longitude != currentLocation.longitude || lastLocation.latitude != currentLocation.latitude
    }

    @SuppressLint("DefaultLocale")
    private fun updateTrack() {
        if (mLocation == null) {
            return
        }
        // The start address lookup runs in the background and fills startingPoint when it returns;
        // until then this check stays true on later ticks.
        if (startingPoint == null || startingPoint!!.isEmpty()) {

           lifecycleScope.launch(Dispatchers.IO) {
               startingPoint = getLocationAddress(mLocation)
           }

        }
        binding.txtTime.text = timeString
        // The shift happens on every run, even when not tracking, so the next measured step starts
        // from the fix seen last.
        val lastLocation = mLocationEnd
        val currentLocation = mLocation
        mLocationEnd = currentLocation
        // firstLocationStored means an earlier run stored a non-null fix in mLocationEnd, so
        // lastLocation is set here.
        if (tracking && firstLocationStored) {
            if (currentLocation != null) {
                try {
                    Log.d("tag", "$currentLocation $currentLocation")

                    // Adds the straight-line step, converted from metres to km; a tick with no new
                    // fix adds 0. For example 1,234 m in total shows as "1.2 km".
                    mDistance += mLocationEnd!!.distanceTo(lastLocation!!) * 0.001 //m to km

                    if (isMoving(lastLocation = lastLocation, currentLocation = currentLocation)) {
                        pointsArray?.add(
                            Point.fromLngLat(
                                currentLocation.longitude,
                                currentLocation.latitude
                            )
                        )
                    }

                    // Speed is the fix's reported m/s times 3.6, so 5 m/s shows "18.0 km/h"; the
                    // number is formatted in the default locale.
                    binding.txtSpeed.text = String.format(
                        "%s km/h",
                        String.format("%.1f", currentLocation.speed * 3.6)
                    )
                    binding.txtDistance.text = String.format(
                        "%s km",
                        String.format("%.1f", mDistance)
                    )
                    Log.d("tag", "routeArray size %s" + pointsArray?.size)
                    // The Save button appears when exactly three points have been recorded;
                    // otherwise it appears only on Pause.
                    if (pointsArray != null && pointsArray!!.size == 3) {
                        binding.cardViewSave.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    // Any exception skips the rest of this tick's update and is logged.
                    Log.e("tag", e.toString())
                }
            }
        }
        if (!firstLocationStored) {
            firstLocationStored = true
        }
    }

    override fun onResume() {
        super.onResume()


        /**
         * define when user came from somewhere and come back then restore the pause state from tracking
         */
        isPause = !tracking
        // Back presses are routed here only while the fragment is resumed; onPause clears this.
        BlankFragment.setBackpressedlistener(this)
    }

    override fun onPause() {
        BlankFragment.setBackpressedlistener(null)
        /**
         * define when user leave our fragment in case of pause true
         */
        isPause = true
        super.onPause()
    }

    override fun onDestroy() {
        // Stops the timer loop, which would otherwise keep reposting itself.
        timeHandler.removeCallbacks(updateTimerThread)
        removeLocationCallback()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears map annotations because the map belongs to the activity and outlives this view.
        mMap?.clear()
    }

    override fun onBackPressed() {
        // Passes the back press on to the activity's dispatcher.
        requireActivity().onBackPressedDispatcher.onBackPressed()

    }


}
