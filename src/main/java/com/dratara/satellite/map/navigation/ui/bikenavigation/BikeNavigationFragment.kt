/*
 * Shows a Mapbox map for bike navigation with the user's position drawn as a bike icon, the
 * current street address, and controls to pick a destination, recenter, switch map style and go
 * back. Each fragment lifecycle callback is forwarded to the embedded MapView. onViewCreated
 * requests the map asynchronously; handleMapReady stores the map and loads the streets style with
 * a StyleLoadedDispatcher, and the companion's setupLocationComponent turns on the location
 * indicator for a loaded style. Location fixes from LocationViewModel pass through
 * onSingleLocation into onLocationChanged, which records the fix in Constants.lastKnownLocation,
 * reverse-geocodes it off the main thread and animates the camera. Listener and callback objects
 * built here reach the private methods only through the companion's static functions, which take
 * the fragment as an argument.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dratara.satellite.map.navigation.database.recent.RecentViewModel
import com.dratara.satellite.map.navigation.locatioviewmodel.LocationViewModel
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentBikeNavigationBinding
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BikeNavigationClickListener
import unnamed.BikeNavigationFunction
import unnamed.MapReadyCallback
import unnamed.StyleLoadedDispatcher

class BikeNavigationFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null at all other
     * times.
     */
    private var _binding: FragmentBikeNavigationBinding? = null
    /**
     * Nullable on purpose, so every use is a safe call and becomes a no-op once the view is gone,
     * for example when a geocoding result arrives late.
     */
    private val binding: FragmentBikeNavigationBinding?
        get() = _binding
    /**
     * Index into mapStyles; 0 is the streets style, which matches the style handleMapReady loads
     * first.
     */
    private var currentStyleIndex = 0
    /**
     * Null until handleMapReady runs, so camera moves and style changes before then do nothing.
     */
    private var mMap: MapboxMap? = null
    /**
     * Activity-scoped, so it outlives this fragment's view and keeps its values across screens.
     */
    private val recentViewModel: RecentViewModel by activityViewModels()
    private val mapStyles = listOf(
        "mapbox://styles/mapbox/streets-v11",
        "mapbox://styles/mapbox/satellite-streets-v11",
        "mapbox://styles/mapbox/outdoors-v11",
        "mapbox://styles/mapbox/dark-v10",
        "mapbox://styles/mapbox/satellite-v9"
    )

    private val locationViewModel by viewModels<LocationViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBikeNavigationBinding.inflate(inflater, container, false)
        // The MapView must receive onCreate with the saved state before it gets any of the start,
        // resume, pause, stop or destroy calls forwarded below.
        binding?.mapView?.onCreate(savedInstanceState)
        // These static fields are shared with the route finder screen and are cleared on every
        // view creation, so no waypoint or destination carries over into a new visit.
        BikeRouteFinderFragment.isWayPointEnable = false
        BikeRouteFinderFragment.wayPoint = null
        BikeRouteFinderFragment.destinationString = null
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because the view model outlives this view, the address is cleared here rather than left
        // for the next screen that reads it.
        recentViewModel.getAddress.postValue(null)
        binding?.mapView?.onDestroy()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding?.mapView?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap()
        initListener()
        observer()
    }

    private fun getAddress(location: Location?) {
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                // Starts as the no-location text, which stays the result if the block below fails
                // in a way its catches do not handle.
                var addressString: String? = context?.resources?.getString(R.string.no_location_found)

                runCatching {
                    addressString = try {
                        // With no network, the offline message is used and the Geocoder is never
                        // called.
                        if (context?.let { !ConnectivityUtils.isNetworkConnected(it) } == true) {
                            resources.getString(R.string.no_internet_msg)
                        } else {
                            val geocoder = context?.let { Geocoder(it, Locale.getDefault()) }
                            // A null location makes location!! throw, which the
                            // NullPointerException catch turns into the no-location text; at most
                            // one result is requested.
                            val list = geocoder?.getFromLocation(location!!.latitude, location.longitude, 1)

                            if (!list.isNullOrEmpty()) {
                                // Only the first address line of the single result is shown.
                                list[0].getAddressLine(0)
                            } else {
                                resources.getString(R.string.no_location_found)
                            }
                        }
                    } catch (e: IOException) {
                        // The I/O failure's message text is shown to the user as is.
                        e.message.toString()
                    } catch (e: NullPointerException) {
                        resources.getString(R.string.no_location_found)
                    } catch (e: IllegalArgumentException) {
                        // Raised for out-of-range coordinates, for example a latitude of 95.
                        getString(R.string.invalid_coordinates)
                    }
                }
                // The text view is set on the main thread; if the view was destroyed meanwhile,
                // binding is null and the write is skipped.
                withContext(Dispatchers.Main) {
                    binding?.txtCurrentAddress?.text = addressString
                }
            }
        }
    }

    private fun initListener() {
        binding?.txtDestination?.setOnClickListener(BikeNavigationClickListener(this, 0))
        binding?.currentLoc?.setOnClickListener(BikeNavigationClickListener(this, 1))
        binding?.mapStyle?.let { mapStyle ->
            with(ExtensionUtils) {
                mapStyle.setOnOneClickListener(300L, BikeNavigationFunction(this@BikeNavigationFragment, 1)::invoke)
            }
        }

        binding?.btnBack?.setOnClickListener(BikeNavigationClickListener(this, 2))
    }


    @SuppressLint("MissingPermission")
    private fun initMap() {
        binding?.mapView?.getMapAsync(MapReadyCallback(this, 0))
    }

    private fun moveToSearchFragment() {
        val action =
            BikeNavigationFragmentDirections.actionBikeNavigationFragmentToSearchSuggestionFragment(
                "fromBikeNavigation"
            )
        findNavController().apply {
            // Navigates only while this fragment is still the current destination, so a second
            // quick tap after navigation has started does not fire the action from the wrong
            // destination, which would make the navigation library throw.
            if (currentDestination?.id == R.id.bikeNavigationFragment) {
                navigate(action)
            }
        }
    }

    private fun observer() {
        // Observing with the view's lifecycle stops delivery of fixes once the view is destroyed.
        locationViewModel.locationObserve.observe(viewLifecycleOwner, Observer {
            BikeNavigationFunction(this, 0).invoke(it)
        })
    }

    @SuppressLint("MissingPermission")
    private fun MapboxMap.applyCustomStyle(style: Style) {
        setupLocationComponent(this, style)
    }

    private fun onLocationChanged(location: Location?) {
        // Stored before the camera moves, so the recenter button and a later style setup use the
        // newest fix.
        Constants.lastKnownLocation = location
        getAddress(location)
        setCameraPosition(location)
    }

    @SuppressLint("MissingPermission")
    private fun setupLocationComponent(mapboxMap: MapboxMap, style: Style) {
        val locationComponent = mapboxMap.locationComponent

        // Bike icon for the location indicator
        val locationComponentOptions = LocationComponentOptions.builder(requireContext())
            .foregroundDrawable(R.drawable.ic_current_bike_custom)
            .elevation(0f)
            .build()

        // Enable the location component
        val locationComponentActivationOptions =
            LocationComponentActivationOptions.builder(requireContext(), style)
                .locationComponentOptions(locationComponentOptions)
                .build()
        // The component must be activated before it is enabled or given a camera and render mode,
        // or Mapbox throws; it is enabled only when fine or coarse location permission is granted.
        locationComponent.activateLocationComponent(locationComponentActivationOptions)

        // Check permissions
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permissions granted, you can now enable location
            locationComponent.isLocationComponentEnabled = true

        }

        // Set camera mode to track location movement
        locationComponent.cameraMode = CameraMode.TRACKING

        // Render the location indicator with its compass bearing
        locationComponent.renderMode = RenderMode.COMPASS

        // Moves the compass to the start side and lifts the attribution and logo 50 pixels from
        // the bottom while keeping their current left margins.
        mapboxMap.uiSettings.apply {
            isCompassEnabled = true
            compassGravity = Gravity.START
            setAttributionMargins(
                attributionMarginLeft,
                0,
                0,
                50
            )
            setLogoMargins(
                logoMarginLeft,
                0,
                0,
                50
            )
        }

        // Once the indicator is set up, the camera jumps to any fix received earlier instead of
        // waiting for the next one.
        Constants.lastKnownLocation?.let {
            setCameraPosition(it)
        }

    }


    /**
     * A null location, or a call made before the map is ready, leaves the camera unchanged;
     * otherwise it animates to zoom 15 over 2000 ms.
     */
    private fun setCameraPosition(location: Location?) {
        try {
            location?.let {
                mMap?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder()
                            .target(LatLng(location.latitude, location.longitude))
                            .zoom(15.0)
                            .build()
                    ), 2000
                )
            }
            if (location != null) mMap?.apply {
                // Runs once a map exists and a location was given, so the view model's
                // location callback is removed after the first camera move.
                locationViewModel.removeLocationCallback()
            }
        } catch (e: Exception) {
            // Any failure is only printed, so the fragment keeps running.
            e.printStackTrace()
        }
    }

    private fun centerOnLastLocation() {
        // Does nothing until a fix has been recorded, because a null location is ignored by
        // setCameraPosition.
        setCameraPosition(Constants.lastKnownLocation)
    }

    private fun cycleMapStyle() {
        // Wraps around the list: from index 4, satellite-v9, (4 + 1) % 5 gives 0, back to
        // streets-v11.
        currentStyleIndex = (currentStyleIndex + 1) % mapStyles.size
        val nextStyle = mapStyles[currentStyleIndex]
        // Loads the style without a loaded-style callback.
        mMap?.setStyle(nextStyle)
    }

    private fun onBackClicked() {
        findNavController().navigateUp()
    }

    companion object {
        /**
         * Static entry points that let outside listener and callback classes call this fragment's
         * private members.
         */
        @JvmStatic fun onDestinationClick(fragment: BikeNavigationFragment, view: View) = fragment.moveToSearchFragment()
        @JvmStatic fun onCurrentLocationClick(fragment: BikeNavigationFragment, view: View) = fragment.centerOnLastLocation()
        @JvmStatic fun onBackClick(fragment: BikeNavigationFragment, view: View) = fragment.onBackClicked()
        /**
         * Declared as Unit? so it can serve callers that expect a nullable result.
         */
        @JvmStatic fun onSingleLocation(fragment: BikeNavigationFragment, location: Location?): Unit? = fragment.onLocationChanged(location)
        @JvmStatic fun onMapStyleClick(fragment: BikeNavigationFragment, view: View): Unit? = fragment.cycleMapStyle()

        @JvmStatic
        fun handleMapReady(fragment: BikeNavigationFragment, mapboxMap: MapboxMap) {
            // The map is stored before the style loads, so camera moves work from this point on.
            fragment.mMap = mapboxMap
            fragment.currentStyleIndex = 0
            // Loads the same URL as mapStyles[0], which keeps currentStyleIndex consistent with
            // the visible style.
            mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", StyleLoadedDispatcher(1, mapboxMap, fragment))
        }

        /**
         * Runs inside with(fragment) because applyCustomStyle is a private MapboxMap extension
         * declared in the fragment, so the fragment must be the dispatch receiver.
         */
        @SuppressLint("MissingPermission")
        @JvmStatic
        fun setupLocationComponent(mapboxMap: MapboxMap, fragment: BikeNavigationFragment, style: Style) = with(fragment) { mapboxMap.applyCustomStyle(style) }
    }
}
