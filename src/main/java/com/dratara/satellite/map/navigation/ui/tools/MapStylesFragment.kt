/*
 * Shows a Mapbox map on which the user picks one of eight base styles and can centre the camera on
 * their own position. The fragment forwards its lifecycle events to the MapView, gets the map
 * through getMapAsync, and keeps the chosen style URL in mapStyle so later camera moves reload the
 * same style. The companion's static handlers take the fragment as an argument; they restyle the
 * thumbnails and labels, navigate up, or start the permission-checked location flow. A location
 * fix is requested once, cached in mLocation, and then reused by later "my location" taps.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.PermissionHelper
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentMapStylesBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.PermissionDialogBinding
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import unnamed.MapStyleLoadedListener
import unnamed.MapStylesClickListener
import unnamed.MiscHelpers
import unnamed.DialogShowClickListener
import unnamed.ScreenInvoker

class MapStylesFragment : Fragment(), OnBackPressedListener, OnMapReadyCallback {

    /**
     * Created on first access and then reused for the fragment's whole life; onCreateView returns
     * its root, and every handler reaches the views through this same instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val bindingMapStyle: FragmentMapStylesBinding by lazy(ScreenInvoker(this, 5) as () -> FragmentMapStylesBinding)


    /**
     * Stays null until onMapReady runs, so setCam and updateMapStyleUI do nothing with the map
     * before that point.
     */
    private var mMapBox: MapboxMap? = null
    private lateinit var locationEngine: LocationEngine
    private var locationEngineCallback: LocationEngineCallback<LocationEngineResult>? = null
    /**
     * Last fix from the engine; once it is set, onMyLocationClick moves the camera straight to it
     * instead of starting the engine again.
     */
    private var mLocation: Location? = null

    /**
     * Builds the callback only once and then returns the same object every time, because
     * removeLocationUpdates can only unregister the exact instance that was passed to
     * requestLocationUpdates.
     */
    private fun getLocationCallback(): LocationEngineCallback<LocationEngineResult> {
        if (locationEngineCallback == null) locationEngineCallback = object : LocationEngineCallback<LocationEngineResult> {
            override fun onSuccess(result: LocationEngineResult?) {
                result?.let {
                    // A result can arrive with no location, for example a getLastLocation call
                    // with nothing cached; in that case the callback stays registered and waits
                    // for the next update.
                    val location = it.getLastLocation()
                    if (location != null) {
                        mLocation = location
                        // Zoom 15 is much closer than the zoom 6 used at start-up.
                        setCam(LatLng(location.latitude, location.longitude), 15.0)
                        // Unregisters itself after the first usable fix, so the 1000 ms request
                        // acts as a one-shot lookup rather than continuous tracking.
                        locationEngine.removeLocationUpdates(this)
                    }
                }
            }

            // Only logs the error; there is no retry, and mLocation stays as it was.
            override fun onFailure(exception: Exception) {
                Log.e("MapStylesFragment", "Location engine error: ${exception.message}")
            }
        }
        return locationEngineCallback!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = bindingMapStyle.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView needs onCreate before getMapAsync and the other lifecycle calls, which is why
        // this step comes first here.
        bindingMapStyle.mapView.onCreate(savedInstanceState)
        setMap()
        initListener()
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mMapBox = mapboxMap
        // Fixed default target at zoom 6, used until the user asks for their own location.
        setCam(LatLng(48.8584, 2.2945), 6.0)
    }

    /**
     * Does not move the camera directly: it reapplies the current mapStyle and gives the target
     * and zoom to the style-loaded listener. Camera requests therefore always come with a style
     * reload.
     */
    private fun setCam(latLng: LatLng, zoomLevel: Double) {
        mapStyle.let {
            mMapBox?.setStyle(it, MapStyleLoadedListener(this, latLng, zoomLevel))
        }
    }

    private fun setMap() {
        bindingMapStyle.mapView.getMapAsync(this)
    }

    /**
     * Holds the Mapbox style URL in use; it starts as satellite-streets, which matches the default
     * image and label highlighting.
     */
    private var mapStyle = Style.SATELLITE_STREETS

    private fun initListener() {
        bindingMapStyle.imgStreets.setOnClickListener(MapStylesClickListener(this, 3))
        bindingMapStyle.imgSatelliteStreet.setOnClickListener(MapStylesClickListener(this, 4))
        bindingMapStyle.imgTrafficDay.setOnClickListener(MapStylesClickListener(this, 5))
        bindingMapStyle.imgOutdoors.setOnClickListener(MapStylesClickListener(this, 6))
        bindingMapStyle.imgLight.setOnClickListener(MapStylesClickListener(this, 7))
        bindingMapStyle.imgDark.setOnClickListener(MapStylesClickListener(this, 8))
        bindingMapStyle.imgTrafficNight.setOnClickListener(MapStylesClickListener(this, 9))
        bindingMapStyle.imgSatellite.setOnClickListener(MapStylesClickListener(this, 0))
        bindingMapStyle.btnBack.setOnClickListener(MapStylesClickListener(this, 1))
        bindingMapStyle.btnMyLocation.setOnClickListener(MapStylesClickListener(this, 2))
    }

    /**
     * When the engine already exists, the callback is removed from it before a new engine replaces
     * it, so the old engine never keeps delivering to this fragment.
     */
    private fun initLocationEngine() {
        if (::locationEngine.isInitialized) locationEngine.removeLocationUpdates(getLocationCallback())
        locationEngine = LocationEngineProvider.getBestLocationEngine(requireContext())
        // Asks for updates every 1000 ms, or as often as every 500 ms when they are available, at
        // high accuracy.
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setFastestInterval(500L)
            .build()

        // Either fine or coarse permission is enough. With neither one, nothing is requested and
        // the button gives no visible response.
        if (
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            locationEngine.requestLocationUpdates(request, getLocationCallback(), Looper.getMainLooper())
            // Asks for the cached last fix too, so a known position can reach the callback before
            // the first new update.
            locationEngine.getLastLocation(getLocationCallback())
        }
    }

    /**
     * Offers to open the app's settings page when location permission is missing.
     */
    private fun showPermissionDenyDialog() {
        val builderBinding = PermissionDialogBinding.inflate(layoutInflater)

        val dialog = Dialog(requireContext(), R.style.TranslucentDialog)

        dialog.setContentView(builderBinding.root)

        dialog.window?.let {
            MiscHelpers.setWindowColor(it, Color.TRANSPARENT)
        }

        // Cannot be cancelled by tapping outside or pressing back, so the dialog only closes
        // through its two buttons.
        dialog.setCancelable(false)

        builderBinding.yes.setOnClickListener { view -> onOpenSettingsClick(dialog, this, view) }
        builderBinding.no.setOnClickListener(DialogShowClickListener(dialog, 11))

        dialog.show()
    }

    private fun openAppSettings() {
        // The package: URI opens this app's own details page in system settings.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.packageName, null)))
    }

    /**
     * Stores the new style first so later setCam calls reload it, then marks exactly one thumbnail
     * and one label as selected by comparing style URL strings. For example, with Style.DARK only
     * imgDark gets dark_on and only txtDark gets activeColor; the other seven get the off image
     * and inactiveColor.
     */
    private fun updateMapStyleUI(mapTypeBinding: FragmentMapStylesBinding, selectedStyle: String, context: Context) {
        mapStyle = selectedStyle

        // Images
        mapTypeBinding.imgStreets.setImageResource(if (selectedStyle == Style.MAPBOX_STREETS) R.drawable.streets_on else R.drawable.streets_off)
        mapTypeBinding.imgSatelliteStreet.setImageResource(if (selectedStyle == Style.SATELLITE_STREETS) R.drawable.satellite_streets_on else R.drawable.satellite_streets_off)
        mapTypeBinding.imgTrafficDay.setImageResource(if (selectedStyle == Style.TRAFFIC_DAY) R.drawable.traffic_day_on else R.drawable.traffic_day_off)
        mapTypeBinding.imgOutdoors.setImageResource(if (selectedStyle == Style.OUTDOORS) R.drawable.outdoors_on else R.drawable.outdoors_off)
        mapTypeBinding.imgLight.setImageResource(if (selectedStyle == Style.LIGHT) R.drawable.light_on else R.drawable.light_off)
        mapTypeBinding.imgDark.setImageResource(if (selectedStyle == Style.DARK) R.drawable.dark_on else R.drawable.dark_off)
        mapTypeBinding.imgTrafficNight.setImageResource(if (selectedStyle == Style.TRAFFIC_NIGHT) R.drawable.traffic_night_on else R.drawable.traffic_night_off)
        mapTypeBinding.imgSatellite.setImageResource(if (selectedStyle == Style.SATELLITE) R.drawable.satellite_on else R.drawable.satellite_off)

        val activeColor = ContextCompat.getColor(context, R.color.forecast_title)
        val inactiveColor = ContextCompat.getColor(context, R.color.txt_main_color)

        mapTypeBinding.txtStreet.setTextColor(if (selectedStyle == Style.MAPBOX_STREETS) activeColor else inactiveColor)
        mapTypeBinding.txtSatellite.setTextColor(if (selectedStyle == Style.SATELLITE) activeColor else inactiveColor)
        mapTypeBinding.txtTrafficDay.setTextColor(if (selectedStyle == Style.TRAFFIC_DAY) activeColor else inactiveColor)
        mapTypeBinding.txtTrafficOutdoor.setTextColor(if (selectedStyle == Style.OUTDOORS) activeColor else inactiveColor)
        mapTypeBinding.txtDark.setTextColor(if (selectedStyle == Style.DARK) activeColor else inactiveColor)
        mapTypeBinding.txtLight.setTextColor(if (selectedStyle == Style.LIGHT) activeColor else inactiveColor)
        mapTypeBinding.txtTrafficNight.setTextColor(if (selectedStyle == Style.TRAFFIC_NIGHT) activeColor else inactiveColor)
        mapTypeBinding.txtSatelliteStreet.setTextColor(if (selectedStyle == Style.SATELLITE_STREETS) activeColor else inactiveColor)

        // Called without a load listener, so the camera keeps its place when the style changes.
        mMapBox?.setStyle(mapStyle)
    }

    override fun onBackPressed() {
        // Sends back presses to the activity's dispatcher, so normal back handling applies.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        bindingMapStyle.mapView.onResume()
        // Registered only while the fragment is resumed; onPause clears it before super.onPause.
        BlankFragment.setBackpressedlistener(this@MapStylesFragment)
    }

    override fun onPause() {
        BlankFragment.setBackpressedlistener(null)
        super.onPause()
        bindingMapStyle.mapView.onPause()
    }

    override fun onStart() {
        super.onStart()
        bindingMapStyle.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        bindingMapStyle.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingMapStyle.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        bindingMapStyle.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        bindingMapStyle.mapView.onDestroy()
        // Uses the same callback instance to stop any updates still pending when the fragment is
        // destroyed before a fix arrives.
        if (::locationEngine.isInitialized) locationEngine.removeLocationUpdates(getLocationCallback())
    }

    companion object {

        @JvmStatic
        fun inflateMapStyleBinding(fragment: MapStylesFragment): FragmentMapStylesBinding = FragmentMapStylesBinding.inflate(fragment.layoutInflater)

        /**
         * Does nothing when the fragment has no context. Without permission it shows the dialog.
         * With permission it reuses the cached fix if there is one, or else starts the location
         * engine.
         */
        @JvmStatic fun onMyLocationClick(fragment: MapStylesFragment, view: View) {
            fragment.context?.let { context ->
                if (!PermissionHelper.checkPermissionLocation(context)) {
                    fragment.showPermissionDenyDialog()
                } else {
                    fragment.mLocation?.let { fragment.setCam(LatLng(it.latitude, it.longitude), 15.0) } ?: run { fragment.initLocationEngine() }
                }
            }
        }

        @JvmStatic fun onNavigateUpClick(fragment: MapStylesFragment, view: View) {
            // Leaves this screen through the Navigation component's back stack.
            fragment.findNavController().navigateUp()
        }

        @JvmStatic fun onSatelliteStreetsClick(fragment: MapStylesFragment, view: View) {
            // All eight style handlers run updateMapStyleUI with the fragment's binding and one of
            // Mapbox's built-in Style constants.
            fragment.updateMapStyleUI(fragment.bindingMapStyle, Style.SATELLITE_STREETS, fragment.requireContext())
        }

        @JvmStatic fun onStreetsClick(fragment: MapStylesFragment, view: View) {
            fragment.updateMapStyleUI(fragment.bindingMapStyle, Style.MAPBOX_STREETS, fragment.requireContext())
        }

        @JvmStatic fun onOutdoorsClick(fragment: MapStylesFragment, view: View) {
            fragment.updateMapStyleUI(fragment.bindingMapStyle, Style.OUTDOORS, fragment.requireContext())
        }

        @JvmStatic fun onTrafficNightClick(fragment: MapStylesFragment, view: View) {
            fragment.updateMapStyleUI(fragment.bindingMapStyle, Style.TRAFFIC_NIGHT, fragment.requireContext())
        }

        @JvmStatic fun onTrafficDayClick(fragment: MapStylesFragment, view: View) {
            fragment.updateMapStyleUI(fragment.bindingMapStyle, Style.TRAFFIC_DAY, fragment.requireContext())
        }

        @JvmStatic fun onLightClick(fragment: MapStylesFragment, view: View) {
            fragment.updateMapStyleUI(fragment.bindingMapStyle, Style.LIGHT, fragment.requireContext())
        }

        @JvmStatic fun onDarkClick(fragment: MapStylesFragment, view: View) {
            fragment.updateMapStyleUI(fragment.bindingMapStyle, Style.DARK, fragment.requireContext())
        }

        @JvmStatic fun onSatelliteClick(fragment: MapStylesFragment, view: View) {
            fragment.updateMapStyleUI(fragment.bindingMapStyle, Style.SATELLITE, fragment.requireContext())
        }

        /**
         * Dismisses the dialog before opening settings, so it is no longer on screen when the user
         * comes back.
         */
        private fun onOpenSettingsClick(dialog: Dialog, fragment: MapStylesFragment, view: View) {
            dialog.dismiss()
            fragment.openAppSettings()
        }

        @JvmStatic fun onDialogButtonClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Animates over 3000 ms to the given target and zoom. It does nothing while mMapBox is
         * null.
         */
        @JvmStatic fun moveCameraAfterStyleLoad(latLng: LatLng, zoomLevel: Double, fragment: MapStylesFragment, style: Style) {
            val cameraPosition = CameraPosition.Builder().target(latLng).zoom(zoomLevel).build()
            fragment.mMapBox?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 3000)
        }
    }
}
