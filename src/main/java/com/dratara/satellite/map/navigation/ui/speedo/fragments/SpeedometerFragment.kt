/*
 * Runs a trip speedometer screen. Start binds the location service and registers a receiver; each
 * broadcast fix then updates the speed, max, average and distance readouts, adds a point to the
 * drawn track, and may start or stop a looping alert sound. Speeds arrive in meters per second and
 * are converted to the unit in speedUnit, which is loaded from saved preferences and can be
 * changed in a settings dialog whose Save stores the unit, the alert switch and the limit. A
 * main-thread handler counts elapsed seconds while the trip is not paused, and the map, analog and
 * digital views are switched by visibility. Static companion handlers take the fragment as a
 * parameter and act on its private state, while lifecycle callbacks forward to the MapView.
 */
package com.dratara.satellite.map.navigation.ui.speedo.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.NativeTools
import com.dratara.satellite.map.navigation.service.LocationService
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.dratara.satellite.map.navigation.utils.SharedPrefUtils
import com.dratara.satellite.map.navigation.utils.SpeedLimitSettings
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSpeedometerBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.SpeedoSettingDialogBinding
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.turf.TurfMeasurement
import java.util.concurrent.TimeUnit
import unnamed.SpeedoClickListener
import unnamed.SpeedometerCheckedChangeListener
import unnamed.SpeedometerClickDispatcher
import unnamed.SpeedometerClickListener
import unnamed.DialogActionClickListener
import com.mapbox.mapboxsdk.maps.Style
import unnamed.MapReadyCallback
import unnamed.StyleLoadedDispatcher
import unnamed.FragmentCallbackFunction

class SpeedometerFragment : BaseFragment<FragmentSpeedometerBinding>() {

    /**
     * Rebuilt on every drawPolyline call, so it only ever holds the options of the most recent
     * line.
     */
    private var polylineOptions: PolylineOptions? = null


    /**
     * Latest fix from the base-class location callback. The locate button recenters on it and does
     * nothing while it is still null.
     */
    private var mLastLocation: Location? = null

    /**
     * Only stores the fix and animates the camera to it. Speed, distance and track readouts come
     * solely from the service broadcasts handled by broadcastReceiver.
     */
    override fun onLocationUpdated(location: Location) {
        mLastLocation = location
        setCameraPosition(location)
        Log.d("mLastLocation", "onLocationChanged: $location")
    }


    private var locationService: LocationService? = null
    /**
     * Set to true as soon as bindService requests the bind, before onServiceConnected runs. It
     * keeps the bind, the receiver registration and the unbind from happening twice.
     */
    private var status = false
    /**
     * Own binding, set in onCreateView and nulled at the end of onDestroyView. Every UI update
     * goes through getBindingSpeedometer with safe calls, so updates after that point silently do
     * nothing.
     */
    private var _binding: FragmentSpeedometerBinding? = null
    private var mMap: MapboxMap? = null
    /**
     * Track points in arrival order, appended by the receiver only while the trip is not paused,
     * and handed whole to drawPolyline after each append.
     */
    private val pointArray = ArrayList<LatLng>()

    /**
     * Sample ID returned by soundPool.load and passed to every play call.
     */
    private var alertSoundId = 0
    private lateinit var soundPool: SoundPool
    /**
     * Stream of the looping alert; 0 means no stream is playing, which is the value both sound
     * methods test.
     */
    private var activeSoundStreamId = 0
    /**
     * Main-looper handler created in onViewCreated. The Start handler uses it through
     * startElapsedTimeTimer, so the view must already have been created.
     */
    private lateinit var uiUpdateHandler: Handler

    companion object {

        /**
         * Cycles through mapStyles, wrapping at the end: with six styles, index 5 becomes (5 + 1)
         * % 6 = 0 and the streets style is set again. This does nothing on the map if mMap is
         * still null.
         */
        @JvmStatic
        fun onMapStyleClicked(fragment: SpeedometerFragment, view: View): Unit? {
            with(fragment) {
                currentStyleIndex = (currentStyleIndex + 1) % mapStyles.size
                val currentStyle = mapStyles[currentStyleIndex]
                mMap?.setStyle(currentStyle)
            }
            return Unit
        }

        /**
         * Kept in the companion rather than on the instance, so it is shared by every
         * SpeedometerFragment and outlives a single fragment. getSpeedSetting and the dialog
         * switch overwrite it.
         */
        private var speedAlertChecked: Boolean = true

        /**
         * Limit compared against the truncated displayed speed. 80 is used only until
         * getSpeedSetting loads a saved value; this is also a companion field shared by all
         * instances.
         */
        private var speedLimit: Int = 80

        /**
         * Flips the alarm flag and refreshes the icon. Turning it off also stops a playing alert
         * through alarmStateUpdate.
         */
        @JvmStatic
        fun onAlarmToggleClicked(fragment: SpeedometerFragment, view: View): Unit = with(fragment) {
            isAlarmOn = !isAlarmOn

            alarmStateUpdate(isAlarmOn)
        }

        /**
         * Activates the map's location component against the loaded style, then turns on tracking
         * and adjusts map UI placement only when location permission is held.
         */
        @JvmStatic
        fun onStyleLoaded(mapboxMap: MapboxMap, fragment: SpeedometerFragment, style: Style) = with(fragment) {
            // Enable location component
            val locationComponent = mapboxMap.locationComponent
            // Activation runs before the permission check, so the component is activated even when
            // the method returns early below.
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(requireContext(), style).build()
            )

            // Returns only when both fine and coarse location are denied. Granting either one is
            // enough to enable the component.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                return@with
            }
            locationComponent.isLocationComponentEnabled = true
            // TRACKING keeps the camera following the user's position, and COMPASS draws the puck
            // with a bearing indicator.
            locationComponent.cameraMode = CameraMode.TRACKING
            locationComponent.renderMode = RenderMode.COMPASS

            // Set map UI elements

            mapboxMap.uiSettings.isCompassEnabled = false

            // The compass is disabled just above, so its gravity only matters if it is re-enabled
            // elsewhere.
            mapboxMap.uiSettings.compassGravity = Gravity.START

            mapboxMap.uiSettings.logoGravity = Gravity.TOP
            mapboxMap.uiSettings.attributionGravity =
                Gravity.TOP
        }

        /**
         * Stores the map so style cycling, camera moves and polylines can reach it, and sets the
         * first style. That style is mapStyles[0], which keeps currentStyleIndex 0 consistent with
         * what is shown.
         */
        @JvmStatic
        fun handleMapReady(fragment: SpeedometerFragment, mapboxMap: MapboxMap) = with(fragment) {
            mMap = mapboxMap
            // Load style and customize map
            mapboxMap.setStyle(
                "mapbox://styles/mapbox/streets-v11", StyleLoadedDispatcher(9, mapboxMap, this)
            )
        }

        @JvmStatic
        fun onMapViewClicked(fragment: SpeedometerFragment, view: View) {
            fragment.displayViewType("MAP")
        }

        @JvmStatic
        fun onAnalogViewClicked(fragment: SpeedometerFragment, view: View) {
            fragment.displayViewType("ANALOG")
        }

        @JvmStatic
        fun onDigitalViewClicked(fragment: SpeedometerFragment, view: View) {
            fragment.displayViewType("DIGITAL")
        }

        /**
         * Recenters on the last base-class fix; a null fix is ignored.
         */
        @JvmStatic
        fun onLocateClicked(fragment: SpeedometerFragment, view: View) {
            fragment.mLastLocation?.let { fragment.setCameraPosition(it) }
        }

        @JvmStatic
        fun onBackClicked(fragment: SpeedometerFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        @JvmStatic
        fun onSettingClicked(fragment: SpeedometerFragment, view: View) {
            fragment.showSettingDialog()
        }

        /**
         * Starts a trip only when no bind is active, but the button animation runs on every tap.
         */
        @JvmStatic
        fun onStartClicked(fragment: SpeedometerFragment, binding: FragmentSpeedometerBinding, view: View): Unit = with(fragment) {
            with(binding) {
                // The status guard keeps a second Start from posting timerRunnable again, which
                // would add a second self-repeating chain and double the count rate.
                if (!status) {
                    bindService()
                    startElapsedTimeTimer()
                }

                // Start fades to alpha 0 while sliding 100 px left over 800 ms. Stop and Pause are
                // revealed only in the end action, then animated to full alpha and zero offset
                // over 500 ms.
                btnStart.animate().alpha(0f).translationX(-100f).setDuration(800)
                    .withEndAction {
                        btnStart.visibility = View.INVISIBLE
                        btnStop.visibility = View.VISIBLE
                        btnPause.visibility = View.VISIBLE
                        btnStop.animate().alpha(1f).translationX(0f)
                            .setDuration(500)
                        btnPause.animate().alpha(1f).translationX(0f)
                            .setDuration(500)
                    }
            }
        }

        /**
         * Packages the current trip into a SpeedMeterModel and opens the history screen with the
         * "SavedAction" argument.
         */
        @JvmStatic
        fun onHistoryClicked(fragment: SpeedometerFragment, binding: FragmentSpeedometerBinding, view: View): Unit = with(fragment) {
            with(binding) {
                // Duration and distance are taken from the displayed text. Average and max use
                // Double.toString, so an average of 40 arrives as "40.0" rather than the "40.00"
                // shown on screen.
                val saveSpeedData = SpeedMeterModel(
                    0,
                    pointArray,
                    txtDuration.text.toString(),
                    txtDistance.text.toString(),
                    fragment.avgSpeed.toString(),
                    fragment.maxSpeed.toString(),
                    speedUnit,
                )

                val action =
                    SpeedometerFragmentDirections.actionSpeedometerDestToSpeedoHistoryFragment(
                        saveSpeedData, "SavedAction"
                    )

                // Navigates only while the speedometer is the current destination, so a repeated
                // tap after leaving this screen does not fire the action again.
                if (findNavController().currentDestination?.id == R.id.speedometer_dest) {
                    findNavController().navigate(action)
                }
            }
        }

        /**
         * While isTrackPause is true, the receiver skips speed, distance and track updates, and
         * the timer keeps rescheduling itself without counting.
         */
        @JvmStatic
        fun onPauseClicked(fragment: SpeedometerFragment, binding: FragmentSpeedometerBinding, view: View): Unit = with(fragment) {
            with(binding) {
                btnResume.visibility = View.VISIBLE
                btnPause.visibility = View.INVISIBLE
                isTrackPause = true
            }
        }

        @JvmStatic
        fun onResumeClicked(fragment: SpeedometerFragment, binding: FragmentSpeedometerBinding, view: View): Unit = with(fragment) {
            with(binding) {
                btnResume.visibility = View.INVISIBLE
                btnPause.visibility = View.VISIBLE

                isTrackPause = false
            }
        }

        /**
         * Highlights km in the dialog, relabels the main screen and switches conversions at once.
         * Nothing is saved until Save runs.
         */
        @JvmStatic
        fun onKmUnitClicked(fragment: SpeedometerFragment, binding: SpeedoSettingDialogBinding, view: View): Unit = with(fragment) {
            updateSpeedUnitUI("km", binding)
            speedUnit = "km"

        }

        @JvmStatic
        fun onKnotUnitClicked(fragment: SpeedometerFragment, binding: SpeedoSettingDialogBinding, view: View): Unit = with(fragment) {
            updateSpeedUnitUI("knot", binding)
            speedUnit = "knot"
        }

        @JvmStatic
        fun onMphUnitClicked(fragment: SpeedometerFragment, binding: SpeedoSettingDialogBinding, view: View): Unit = with(fragment) {
            updateSpeedUnitUI("mph", binding)
            speedUnit = "mph"
        }

        /**
         * Writes the shared companion flag on every toggle, so the change holds even if the dialog
         * is then cancelled.
         */
        @JvmStatic
        fun onAlertSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
            speedAlertChecked = isChecked
        }

        /**
         * Save handler for the settings dialog. It validates the limit, shows and stores it with
         * the current unit and alert flag, closes the dialog and shows the ad again.
         */
        @JvmStatic
        fun onSettingDialogClick(binding: SpeedoSettingDialogBinding, fragment: SpeedometerFragment, settingDialog: Dialog, view: View): Unit = with(fragment) {
            with(binding) {
                val speedValue = edtSpeedLimit.text
                // Only empty input is rejected here. Any other text goes straight to toInt, which
                // throws NumberFormatException for text that is not an integer.
                if (speedValue.isEmpty()) {
                    showShortToast("Please Enter Speed Limit")
                } else {
                    getBindingSpeedometer()?.speedLimit?.text = speedValue.toString()
                    speedLimit = speedValue.toString().toInt()
                    // Persists the unit most recently picked in the dialog, the shared alert flag
                    // and the entered limit together.
                    val speedLimitSettings =
                        SpeedLimitSettings(
                            speedUnit,
                            speedAlertChecked,
                            edtSpeedLimit.text.toString().toInt()
                        )

                    SharedPrefUtils.saveSpeedLimit(requireContext(), speedLimitSettings)

                    settingDialog.dismiss()
                    // Turning the alert switch off while the alarm is on also stops the sound and
                    // switches the alarm icon off. With the switch on, the alarm state is left
                    // unchanged.
                    if (!speedAlertChecked) {

                        if (isAlarmOn){
                            stopSpeedAlertSound()
                            isAlarmOn = false
                            alarmStateUpdate(isAlarmOn)
                        }
                    }

                    showAds()
                }
            }
        }
    }

    /**
     * Returns null before onCreateView and after onDestroyView.
     */
    private fun getBindingSpeedometer(): FragmentSpeedometerBinding? = _binding


    /**
     * Set only when a play call returned a nonzero stream, and cleared by stopSpeedAlertSound.
     */
    private var isSoundPlay = false


    /**
     * Expected values are "km", "mph" and "knot". Any other value, including the empty string set
     * by resetUI, falls through to the unconverted km branches.
     */
    private var speedUnit = "km" // Default speed unit


    // Map styles
    private val mapStyles = listOf(
        "mapbox://styles/mapbox/streets-v11",
        "mapbox://styles/mapbox/outdoors-v11",
        "mapbox://styles/mapbox/light-v10",
        "mapbox://styles/mapbox/dark-v10",
        "mapbox://styles/mapbox/satellite-v9",
        "mapbox://styles/mapbox/satellite-streets-v11"
    )
    /**
     * Index into mapStyles, advanced modulo its size by onMapStyleClicked.
     */
    private var currentStyleIndex = 0


    // Duration tracking
    private var startLocation: Location? = null
    /**
     * Set by startElapsedTimeTimer and read by timerRunnable and onViewCreated. Like
     * elapsedSeconds, it belongs to the fragment instance and so survives a destroyed and
     * recreated view.
     */
    private var isTimerActive = false
    private var elapsedSeconds: Long = 0

    // Handle pause and Resume track ride

    private var isTrackPause: Boolean = false

    /**
     * Created in onViewCreated. onDestroyView must remove this same instance, because a new
     * Runnable object would not match the posted callbacks.
     */
    private lateinit var timerRunnable: Runnable


    // Bind Services
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        // Casts the binder to LocationService.LocalBinder to get the service instance.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val locationUpdate: LocationService.LocalBinder =
                service as LocationService.LocalBinder
            locationService = locationUpdate.getService()
            status = true
        }

        // Android calls this when the service connection is lost unexpectedly. Clearing status
        // lets a later Start bind again.
        override fun onServiceDisconnected(name: ComponentName) {
            locationService = null
            status = false
        }
    }

    /**
     * Starts tracking: binds LocationService, then registers broadcastReceiver for "MY_ACTION" so
     * location broadcasts reach updateSpeedometer.
     */
    private fun bindService() {
        // Skips when there is no view, no context, or a bind already in place.
        if (getBindingSpeedometer()== null || context == null || status)return
        val serviceIntent = Intent(requireActivity(), LocationService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not already running.
        activity?.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        status = true
        val filter = IntentFilter().apply {
            addAction("MY_ACTION")
        }
        // RECEIVER_NOT_EXPORTED accepts only broadcasts sent from within this app.
        requireContext().let { context ->
            ContextCompat.registerReceiver(
                context,
                broadcastReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

    }

    /**
     * Reverses bindService: it restores the Start button, unbinds, stops any alert and unregisters
     * the receiver. The early return keeps unbindService and unregisterReceiver from running
     * without a matching bind.
     */
    private fun unbindService() {
        if (!status) return
        getBindingSpeedometer()?.btnStop?.visibility = View.INVISIBLE
        getBindingSpeedometer()?.btnStart?.visibility = View.VISIBLE
        val serviceIntent = Intent(requireActivity(), LocationService::class.java)
        activity?.unbindService(serviceConnection)
        status = false
        stopSpeedAlertSound()
        activity?.unregisterReceiver(broadcastReceiver)

    }

    /**
     * Returns a separate inflation from layoutInflater. This fragment's own methods use the
     * binding created in onCreateView.
     */
    override fun getViewBinding(): ViewBinding {
        return FragmentSpeedometerBinding.inflate(layoutInflater)
    }


    /**
     * Handles location broadcasts once bindService has registered it, turning each into readout,
     * track and map updates.
     */
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("DefaultLocale", "LogNotTimber")
        override fun onReceive(context: Context?, intent: Intent) {
            try {
                // A broadcast without a "LOCATION" extra throws here; the catch below logs it, so
                // that broadcast is dropped.
                val resultLocation: Location = intent.getParcelableExtra<Location>("LOCATION")!!
                Log.i(
                    "broadcastReceiver",
                    "${resultLocation.latitude}, ${resultLocation.longitude}"
                )

                // While paused, fixes are only logged. They do not change speed, distance, average
                // or the track.
                if (!isTrackPause) {
                    updateSpeedometer(resultLocation)
                    val betweenLocation = LatLng(resultLocation.latitude, resultLocation.longitude)
                    pointArray.add(betweenLocation)
                    drawPolyline(pointArray)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Animates the camera over 1000 ms to the fix at zoom 12, provided both the map and the
     * location are present. Any exception is caught and printed.
     */
    private fun setCameraPosition(location: Location?) {
        try {
            if (mMap != null && location != null) {
                mMap?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder().target(
                            LatLng(
                                location.latitude, location.longitude
                            )
                        ).zoom(12.0).build()
                    ), 1000
                )
                removeLocationCallback()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts one distance segment. For example, 1.5 km is 1.5 × 0.621371 ≈ 0.93 mi in mph mode,
     * or 1.5 × 0.539957 ≈ 0.81 nmi in knot mode.
     */
    private fun convertDistanceToSelectedUnit(distanceInKm: Float): Float {
        return when (speedUnit) {
            "mph" -> distanceInKm * 0.621371f // Km to miles
            "knot" -> distanceInKm * 0.539957f // Km to nautical miles (1.852 km each)
            else -> distanceInKm // Default is Km
        }
    }

    /**
     * Input is already km/h. 36 km/h becomes ≈ 22.37 in mph mode or ≈ 19.44 in knot mode.
     */
    private fun convertSpeedToSelectedUnit(speedInKm: Float): Float {
        return when (speedUnit) {
            "mph" -> speedInKm * 0.621371f // Km to Miles per hour
            "knot" -> speedInKm * 0.539957f // Km to Knots (1.852 km per hour)
            else -> speedInKm // Default is Km per hour
        }
    }


    /**
     * Sets the three speed-unit labels to the given text and derives the distance label: "km/h"
     * gives "km", "mph" gives "mi", and anything else gives "nmi". onViewCreated passes the raw
     * unit, so knot mode labels speeds "knot".
     */
    private fun updateUnit(unit: String) {
        getBindingSpeedometer()?.apply {
            listOf(avgSpeedUnit, maxSpeedUnit, txtDigitalUnit).forEach { it.text = unit }
            txtDistanceUnit.text = if (unit == "km/h") "km" else if (unit == "mph") "mi" else "nmi"
        }
    }

    private fun drawPolyline(pointArray: ArrayList<LatLng>) {
        // Fewer than two points cannot form a line, so no line is drawn.
        if (pointArray.size < 2) return

        // Each call builds a fresh options object holding every collected point and adds it to the
        // map as a new polyline.
        polylineOptions =
            PolylineOptions().color(resources.getColor(R.color.colorAccent)).width(5f)

        polylineOptions!!.addAll(pointArray)
        mMap?.addPolyline(polylineOptions!!)
        Log.d("drawPolyline", "drawPolyline: ${pointArray.size}")

    }

    /**
     * Turns one fix into every readout: the converted current speed, the max, the running average
     * and the accumulated distance.
     */
    @SuppressLint("DefaultLocale", "LogNotTimber")
    private fun updateSpeedometer(location: Location) {

        // Fixes that report no accuracy are ignored entirely, including for the speed display and
        // the alert.
        if (location.hasAccuracy()) {
            if (startLocation == null) startLocation = location

            val speed = location.speed // speed in meters/second


            // Location.speed is meters per second, and × 3.6 gives km/h. For example, 10 m/s
            // becomes 36 km/h before unit conversion.
            val speedConvert = convertSpeedToSelectedUnit(speed * 3.6f)

            Log.d("updateSpeedometer", "startLocationUpdates: ${(speedConvert > maxSpeed)} max $maxSpeed")

            // maxSpeed is kept in the unit active when each reading was taken, so switching units
            // mid-trip mixes units in the max.
            if (speedConvert > maxSpeed) {
                maxSpeed = speedConvert.toDouble()
            }


            setMaxSpeed(maxSpeed)
            setCompassNeedle(speedConvert.toInt())

            // Every accurate fix counts equally. Readings of 30 and 50 give a total of 80 over 2
            // fixes, so the average is 40.00.
            totalSpeed += speedConvert
            speedCount++
            avgSpeed = totalSpeed / speedCount

            setAvgSpeed(avgSpeed)


            // No distance is added on the first fix because there is no previous one yet.
            // distanceTo returns meters, hence the division by 1000.
            previousLocation?.let {
                val distanceInKm = it.distanceTo(location) / 1000

                // Only the new segment is converted; the total is already in the selected unit
                mDistance += convertDistanceToSelectedUnit(distanceInKm).toDouble()
            }
            previousLocation = location
            // Shown with two decimals using the default locale's decimal separator.
            getBindingSpeedometer()?.txtDistance?.text = String.format("%.2f", mDistance.toFloat())


        }


    }

    /**
     * Shows the average with two decimals, and "0.00" when it is zero or negative.
     */
    private fun setAvgSpeed(avgSpeed: Double) {
        if (avgSpeed > 0.0) {
            val formattedSpeed: String = String.format("%.2f", avgSpeed)
            getBindingSpeedometer()?.avgSpeed?.text = formattedSpeed
        } else {
            val formattedSpeed: String = String.format("%.2f", 0.0)
            getBindingSpeedometer()?.avgSpeed?.text = formattedSpeed
        }

    }

    private fun setMaxSpeed(maxSpeed: Double) {

        val formattedSpeed: String = String.format("%.2f", maxSpeed)
        getBindingSpeedometer()?.maxSpeed?.text = formattedSpeed

    }

    // Updates the speed displays and plays or stops the speed alert
    private fun setCompassNeedle(num: Int) {
        Log.d("setCompassNeedle", "setCompassNeedle: $num and $speedLimit  and $isAlarmOn ")
        // The compared value is truncated, so 79.9 becomes 79 and does not trigger a limit of 80.
        // The sound plays only when the speed is at or above the limit, the alarm is on and alerts
        // are enabled; in every other case it is stopped.
        if (num >= speedLimit && isAlarmOn && speedAlertChecked) {
            playAlertSound()
        } else {
            stopSpeedAlertSound()
        }
        // All three displays are updated on each fix, whichever one is currently visible.
        getBindingSpeedometer()?.pointerSpeedometer?.speedTo(num.toFloat())
        getBindingSpeedometer()?.digitalMeter?.text = String.format("%.2f", num.toFloat())

        getBindingSpeedometer()?.txtSpeedMap?.text = num.toString()
    }

    /**
     * Starts the looping alert at most once per over-limit stretch.
     */
    private fun playAlertSound() {
        // This keeps the loop from restarting on every fix above the limit. stopSpeedAlertSound
        // clears isSoundPlay, and a play that gets no stream (ID 0) leaves it false.
        if (isSoundPlay) return
        // Stops any leftover stream before starting a new one; the pool allows only one stream.
        if (activeSoundStreamId != 0) {
            soundPool.stop(activeSoundStreamId)
        }
        // Full left and right volume, priority 1, endless loop and normal rate. A sample still
        // loading returns stream ID 0.
        activeSoundStreamId = soundPool.play(
            alertSoundId, 1f, 1f, 1, -1,
            1.0f
        ) // -1 means loop forever
        isSoundPlay = activeSoundStreamId != 0
    }

    /**
     * Does nothing when no stream is active, so it is cheap to call on every fix below the limit.
     */
    private fun stopSpeedAlertSound() {
        if (activeSoundStreamId != 0) {
            soundPool.stop(activeSoundStreamId)
            activeSoundStreamId = 0
            isSoundPlay = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSpeedometerBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * Unbinds if a trip is still bound when the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        if (status) {
            unbindService()
        }
        super.onDestroy()
    }

    /**
     * Order matters: resetUI runs while the binding still exists so its text resets apply, the
     * timer callbacks are removed before timerRunnable is replaced in the next onViewCreated, and
     * the pool is released because initializeSoundPool builds a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Reset state and destroy the map view
        resetUI()
        // MapView needs its lifecycle forwarded by hand. Here and in onPause, onResume, onStart
        // and onStop, each callback is passed on when the binding exists.
        getBindingSpeedometer()?.mapViewType?.onDestroy()

        // Stop the elapsed time timer
        uiUpdateHandler.removeCallbacks(timerRunnable)

        // Release the sound pool
        soundPool.release()

        // Clear binding properly
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        getBindingSpeedometer()?.mapViewType?.onPause()
    }

    override fun onResume() {
        super.onResume()
        getBindingSpeedometer()?.mapViewType?.onResume()

    }

    override fun onStart() {
        super.onStart()
        getBindingSpeedometer()?.mapViewType?.onStart()
    }

    override fun onStop() {
        super.onStop()
        getBindingSpeedometer()?.mapViewType?.onStop()
    }

    /**
     * Setup order: forward onCreate to the MapView, load the settings, wire the listeners, create
     * the handler and runnable, then the sound pool and map.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only access binding if it exists
        getBindingSpeedometer()?.mapViewType?.onCreate(savedInstanceState)

        getBindingSpeedometer()?.btnStart?.visibility = View.VISIBLE

        getBindingSpeedometer()?.btnStop?.visibility = View.INVISIBLE
        // Reloads the stored unit, which also replaces the empty value left by resetUI. Only mph
        // and knot relabel the screen here; in km mode the labels are left as they are.
        getSpeedSetting()
        if (speedUnit == "mph" || speedUnit == "knot") updateUnit(speedUnit)
        setUpEventListeners()
        showNativeAd()
        // Must exist before timerRunnable and startElapsedTimeTimer use it.
        uiUpdateHandler = Handler(Looper.getMainLooper())

        // Re-posts itself every second while isTimerActive is true. During a pause it keeps
        // running but skips the increment, so paused time is not counted.
        timerRunnable = Runnable {

            if (isTimerActive) {
                if (!isTrackPause) {
                    elapsedSeconds++
                    updateElapsedTimeDisplay()
                }
                uiUpdateHandler.postDelayed(timerRunnable, 1000) // Update every second
            }
        }

        // Restarts counting after the view is recreated during an active trip, since onDestroyView
        // removed the pending callbacks.
        if (isTimerActive) startElapsedTimeTimer()
        initializeSoundPool()
        initMap()
    }

    private fun initMap() {

        // Requests the map asynchronously; until it is delivered, mMap stays null and map calls
        // are skipped.
        getBindingSpeedometer()?.mapViewType?.getMapAsync(MapReadyCallback(this, 1))
    }

    /**
     * Returns "mi" for mph and "nmi" for knot; for any other unit the unit string itself is
     * returned.
     */
    private fun getDistanceUnitLabel(): String {
        return when (speedUnit) {
            "mph" -> "mi"
            "knot" -> "nmi"
            else -> speedUnit
        }
    }

    /**
     * Returns "kn" for knot. Other units, including km, are returned unchanged.
     */
    private fun getSpeedUnitLabel(): String {
        return when (speedUnit) {
            "mph" -> "mph"
            "knot" -> "kn"
            else -> speedUnit
        }
    }

    private fun setUpEventListeners() {
         // The listeners inside the context block are set only when a context exists; Pause and
         // Resume are wired either way.
         getBindingSpeedometer()?.apply {
            context?.let { context ->
                tvTitle.text=context.getString(R.string.title_speedometer)


                btnBack.setOnClickListener(SpeedometerClickDispatcher(this@SpeedometerFragment, 5))

                imgSetting.setOnClickListener(SpeedometerClickDispatcher(this@SpeedometerFragment, 6))
                btnStart.setOnClickListener(SpeedometerClickListener(this@SpeedometerFragment, this, 0))

                btnStop.setOnClickListener(SpeedometerClickListener(this@SpeedometerFragment, this, 1))

                imgSpeedListener.setOnClickListener(SpeedometerClickDispatcher(this@SpeedometerFragment, 0))

                // Inside this apply block, the name speedLimit refers to the binding's view, so
                // the class qualifier is needed to reach the shared Int.
                speedLimit.text = SpeedometerFragment.speedLimit.toString()

                mapDisplayView.setOnClickListener(SpeedometerClickDispatcher(this@SpeedometerFragment, 1))
                analogDisplayView.setOnClickListener(SpeedometerClickDispatcher(this@SpeedometerFragment, 2))
                digitalDisplayView.setOnClickListener(SpeedometerClickDispatcher(this@SpeedometerFragment, 3))

                currentLoc.setOnClickListener(SpeedometerClickDispatcher(this@SpeedometerFragment, 4))

                with(ExtensionUtils) {
                    // The map-style button goes through ExtensionUtils' one-click listener with a
                    // 300L argument rather than a plain click listener.
                    mapStyle.setOnOneClickListener(300L, FragmentCallbackFunction(this@SpeedometerFragment, 8)::invoke)
                }
            }

            btnPause.setOnClickListener(SpeedometerClickListener(this@SpeedometerFragment, this, 2))

            btnResume.setOnClickListener(SpeedometerClickListener(this@SpeedometerFragment, this, 3))
        }
    }

    /**
     * Trip statistics, updated only by updateSpeedometer and zeroed by resetUI. maxSpeed, avgSpeed
     * and mDistance are kept in the unit that was selected when each reading arrived.
     */
    private var maxSpeed = 0.0
    private var avgSpeed: Double = 0.0
    private var totalSpeed: Double = 0.0
    private var speedCount = 0
    private var mDistance: Double = 0.0


    /**
     * Previous accurate fix, used as the start of the next distance segment.
     */
    private var previousLocation: Location? = null

    /**
     * Clears the displayed stats and trip counters and drops the map reference. It runs from
     * onDestroyView, so the next view starts from zero stats.
     */
    private fun resetUI() {

        getBindingSpeedometer()?.txtDistance?.text = "00"
        getBindingSpeedometer()?.avgSpeed?.text = "00"
        getBindingSpeedometer()?.maxSpeed?.text = "00"
        getBindingSpeedometer()?.txtDuration?.text = "00"
        maxSpeed = 0.0
        avgSpeed = 0.0
        totalSpeed = 0.0
        speedCount = 0
        mDistance = 0.0
        startLocation = null
        previousLocation = null
        mLastLocation = null
        locationService = null
        // Left empty until getSpeedSetting runs again in onViewCreated; meanwhile conversions take
        // the km branch.
        speedUnit = ""
        isAlarmOn = true

        mMap = null
    }

    /**
     * Shows exactly one of the map, analog or digital views and restyles the three selector tabs.
     * An unknown string changes nothing.
     */
    private fun displayViewType(viewType: String) {
        when (viewType) {
            "MAP" -> {
                getBindingSpeedometer()?.apply {
                    mapViewType.visibility = View.VISIBLE

                    digitalMeter.visibility = View.INVISIBLE


                    pointerSpeedometer.visibility = View.INVISIBLE

                    txtSpeedMap.visibility = View.VISIBLE
                    txtDigitalUnit.visibility = View.INVISIBLE

                    mapDisplayView.setBackgroundResource(R.drawable.bg_speedometer_selector)
                    analogDisplayView.setBackgroundResource(R.drawable.bg_speedometer_unselector)
                    digitalDisplayView.setBackgroundResource(R.drawable.bg_speedometer_unselector)

                    txtMap.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                    txtAnalog.setTextColor(ResourcesCompat.getColor(resources, R.color.txt_light_color, null))
                    txtDigital.setTextColor(ResourcesCompat.getColor(resources, R.color.txt_light_color, null))

                    imgMap.setImageResource(R.drawable.ic_map_speedometer_unselected)
                    imgAnalog.setImageResource(R.drawable.ic_analog_speedometer_unselected)
                    imgDigital.setImageResource(R.drawable.ic_digital_speedometer_unselected)
                    currentLoc.visibility = View.VISIBLE
                    mapStyle.visibility = View.VISIBLE
                    // view13 is hidden only in map mode and shown in the other two.
                    view13.visibility = View.INVISIBLE

                }
            }


            "ANALOG" -> {

                getBindingSpeedometer()?.apply {

                    mapViewType.visibility = View.INVISIBLE

                    digitalMeter.visibility = View.INVISIBLE


                    pointerSpeedometer.visibility = View.VISIBLE

                    txtSpeedMap.visibility = View.INVISIBLE
                    txtDigitalUnit.visibility = View.INVISIBLE

                    mapDisplayView.setBackgroundResource(R.drawable.bg_speedometer_unselector)
                    analogDisplayView.setBackgroundResource(R.drawable.bg_speedometer_selector)
                    digitalDisplayView.setBackgroundResource(R.drawable.bg_speedometer_unselector)

                    txtMap.setTextColor(ResourcesCompat.getColor(resources, R.color.txt_light_color, null))
                    txtAnalog.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                    txtDigital.setTextColor(ResourcesCompat.getColor(resources, R.color.txt_light_color, null))

                    imgMap.setImageResource(R.drawable.ic_map_speedometer)
                    imgAnalog.setImageResource(R.drawable.ic_analog_speedometer)
                    imgDigital.setImageResource(R.drawable.ic_digital_speedometer_unselected)

                    // GONE removes the locate and style buttons from layout, unlike INVISIBLE,
                    // which keeps their space.
                    currentLoc.visibility = View.GONE

                    mapStyle.visibility = View.GONE
                    view13.visibility = View.VISIBLE

                }
            }


            "DIGITAL" -> {

                getBindingSpeedometer()?.apply {

                    mapViewType.visibility = View.INVISIBLE

                    digitalMeter.visibility = View.VISIBLE


                    pointerSpeedometer.visibility = View.INVISIBLE

                    txtSpeedMap.visibility = View.INVISIBLE
                    txtDigitalUnit.visibility = View.VISIBLE

                    mapDisplayView.setBackgroundResource(R.drawable.bg_speedometer_unselector)
                    analogDisplayView.setBackgroundResource(R.drawable.bg_speedometer_unselector)
                    digitalDisplayView.setBackgroundResource(R.drawable.bg_speedometer_selector)

                    txtMap.setTextColor(ResourcesCompat.getColor(resources, R.color.txt_light_color, null))
                    txtAnalog.setTextColor(ResourcesCompat.getColor(resources, R.color.txt_light_color, null))
                    txtDigital.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))

                    imgMap.setImageResource(R.drawable.ic_map_speedometer)
                    imgAnalog.setImageResource(R.drawable.ic_analog_speedometer_unselected)
                    imgDigital.setImageResource(R.drawable.ic_digital_speedometer)

                    currentLoc.visibility = View.GONE

                    mapStyle.visibility = View.GONE

                    view13.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Marks the timer active and posts the runnable immediately, so the first tick happens right
     * away.
     */
    private fun startElapsedTimeTimer() {
        isTimerActive = true
        uiUpdateHandler.post(timerRunnable)
    }

    private fun updateElapsedTimeDisplay() {
        // For 3725 s: hours = 1, minutes = 62 % 60 = 2 and seconds = 5, giving "01:02:05". For 125
        // s the hour part is dropped, giving "02:05".
        val hours = TimeUnit.SECONDS.toHours(elapsedSeconds)
        val minutes = TimeUnit.SECONDS.toMinutes(elapsedSeconds) % 60
        val seconds = elapsedSeconds % 60

        val formattedTime: String = if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds)
        else String.format("%02d:%02d", minutes, seconds)
        getBindingSpeedometer()?.txtDuration?.text = formattedTime
    }


    /**
     * Swaps the alarm icon. Switching off also stops any playing alert, while switching on waits
     * for the next over-limit fix.
     */
    private fun alarmStateUpdate(alarmStateUpdate: Boolean) {
        if (alarmStateUpdate) {
            getBindingSpeedometer()?.imgSpeedListener?.setImageResource(R.drawable.ic_alaram_on)
        } else {
            getBindingSpeedometer()?.imgSpeedListener?.setImageResource(R.drawable.ic_alaram_off)
            stopSpeedAlertSound()
        }
    }

    /**
     * Builds and shows the settings dialog, hiding the ad while it is open.
     */
    private fun showSettingDialog() {
        hideAds()
        val binding = SpeedoSettingDialogBinding.inflate(layoutInflater)
        // The dialog takes 90% of the screen width; on a screen 1080 px wide that is 972 px.
        val settingDialog = Dialog(requireContext(), R.style.TranslucentDialog).apply {
            setContentView(binding.root)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Without back or outside-tap dismissal, Save and Cancel are the only ways out, and
            // both bring the ad back.
            setCancelable(false)
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Reloads the saved settings, so a unit picked earlier but never saved is replaced by the
        // stored one.
        getSpeedSetting()

        binding.apply {

            speedAlertSwitch.isChecked = speedAlertChecked
            edtSpeedLimit.setText(speedLimit.toString())

            updateSpeedUnitUI(speedUnit, binding) // Update UI based on current selection


            btnSave.setOnClickListener(DialogActionClickListener(settingDialog, binding, this@SpeedometerFragment, 8))

            // Alert switch changes go to the companion handler that sets speedAlertChecked.
            speedAlertSwitch.setOnCheckedChangeListener(SpeedometerCheckedChangeListener())


            // Cancel does not undo unit taps, because those already changed speedUnit and the
            // labels.
            btnCancel.setOnClickListener {
                showAds()
                settingDialog.dismiss()
            }

            txtKM.setOnClickListener(SpeedoClickListener(this@SpeedometerFragment, binding, 0))

            txtKNOT.setOnClickListener(SpeedoClickListener(this@SpeedometerFragment, binding, 1))

            txtMPH.setOnClickListener(SpeedoClickListener(this@SpeedometerFragment, binding, 2))
        }

        settingDialog.show()
    }

    /**
     * Resets all three unit tabs to unselected, then highlights the one that matches and relabels
     * the main screen. An unrecognised unit leaves all three unselected and the labels unchanged.
     */
    private fun updateSpeedUnitUI(selectedUnit: String, binding: SpeedoSettingDialogBinding) {
// Selected/unselected text colors
        val selectedTextColor = ResourcesCompat.getColor(resources, R.color.white, null)
        val unselectedTextColor = ResourcesCompat.getColor(resources, R.color.txt_light_color, null)

// Reset background & text to unselected state
        listOf(binding.txtKM, binding.txtKNOT, binding.txtMPH).forEach { view ->
            view.setBackgroundResource(R.drawable.bg_speed_unit_unselected)
            view.setTextColor(unselectedTextColor)
        }

// Apply selected state based on selected unit
        when (selectedUnit) {
            "km" -> {
                binding.txtKM.setBackgroundResource(R.drawable.bg_speed_unit)
                binding.txtKM.setTextColor(selectedTextColor)
                updateUnit("km/h")
            }

            "mph" -> {
                binding.txtMPH.setBackgroundResource(R.drawable.bg_speed_unit)
                binding.txtMPH.setTextColor(selectedTextColor)
                updateUnit("mph")
            }

            "knot" -> {
                binding.txtKNOT.setBackgroundResource(R.drawable.bg_speed_unit)
                binding.txtKNOT.setTextColor(selectedTextColor)
                updateUnit("knot")
            }
        }
    }


    /**
     * Loads the saved settings. With none stored, or no unit stored, the unit becomes "km" and the
     * shared alert flag and limit keep their current values.
     */
    private fun getSpeedSetting() {
        val speedLimitSettings = SharedPrefUtils.getSpeedLimit(requireContext())
        speedUnit = if (speedLimitSettings != null) {
            speedAlertChecked = speedLimitSettings.alertEnable
            speedLimit = speedLimitSettings.maxSpeedLimit
            speedLimitSettings.speedUnit ?: "km"
        } else {
            "km"
        }
    }

    /**
     * Starts on, and resetUI turns it back on, so each new view begins with the alarm enabled.
     */
    private var isAlarmOn = true

    /**
     * Creates a one-stream pool with alarm audio attributes and starts loading the alert sample.
     */
    private fun initializeSoundPool() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(1) // A single stream at a time
            .setAudioAttributes(audioAttributes)
            .build()

        // Loading is asynchronous; until it completes, play returns 0 and isSoundPlay stays false.
        alertSoundId = soundPool.load(requireContext(), R.raw.speed_sound, 1)
    }

    /**
     * Checks whether two points are more than the given number of meters apart.
     */
    private fun isSignificantMovement(
        lastLocation: LatLng, newLocation: LatLng, thresholdMeters: Double

    ): Boolean {
        val start = Point.fromLngLat(lastLocation.longitude, lastLocation.latitude)
        val end = Point.fromLngLat(newLocation.longitude, newLocation.latitude)
        // TurfMeasurement.distance returns kilometers by default, so × 1000 gives meters.
        val distance = TurfMeasurement.distance(start, end) * 1000 // meters

        return distance > thresholdMeters
    }

    /**
     * Shows a native ad in the placeholder, or removes the ad container when ads are disabled or
     * the user is premium.
     */
    private fun showNativeAd() {
        getBindingSpeedometer()?.let { bindingSpeedometer ->

            Log.d("bindingSpeedometerddd", "showNativeAd: ${AdsConfig.val_Admob_Native_Speedometer_Enabled} ${!Constants.isPremium}")
            if (!AdsConfig.val_Admob_Native_Speedometer_Enabled || Constants.isPremium) {
                bindingSpeedometer.langLayout.root.visibility = View.GONE
            } else {
                activity?.let {
                    NativeTools.requestNativeAd(
                        it,
                        bindingSpeedometer.langLayout.flAdPlaceholder,
                        AdsConfig.val_admod_native_speedometer_unit_id,
                        R.layout.ad_native_small,
                        false
                    )
                }
            }
        }

    }

    private fun hideAds() {
        // Changes visibility only when ads are in use, so a container that showNativeAd set to
        // GONE is not made visible by these two methods.
        if (AdsConfig.val_Admob_Native_Speedometer_Enabled && !Constants.isPremium)
            getBindingSpeedometer()?.langLayout?.root?.visibility = View.INVISIBLE
    }

    private fun showAds() {
        if (AdsConfig.val_Admob_Native_Speedometer_Enabled && !Constants.isPremium)

            getBindingSpeedometer()?.langLayout?.root?.visibility = View.VISIBLE
    }

}
