/*
 * Borrows the home activity's MapView by moving it into this screen's container, and takes the
 * MapboxMap from the activity-scoped MapViewModel. A destination comes either from speech
 * geocoding or from RecentViewModel.getAddress, and both paths meet in setDestination.
 * setDestination applies a style with the destination marker and calls getRoute, which routes from
 * the global last location. The route is drawn on the home activity's NavigationMapRoute, and the
 * save button appears only once a route is found. onDestroyView clears the shared address and the
 * drawn route.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.api.searchapi.Address
import com.dratara.satellite.map.navigation.api.searchapi.LatLng
import com.dratara.satellite.map.navigation.database.NorveRaViewModel
import com.dratara.satellite.map.navigation.database.RouteInfo
import com.dratara.satellite.map.navigation.database.recent.RecentViewModel
import com.dratara.satellite.map.navigation.maputils.MapViewModel
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.DialogUtils
import com.dratara.satellite.map.navigation.utils.ExtensionUtils.setOnOneClickListener
import com.dratara.satellite.map.navigation.utils.MapTypeDialogHelper
import com.dratara.satellite.map.navigation.utils.PermissionHelper
import com.dratara.satellite.map.navigation.utils.RetrofitInstance
import com.dratara.satellite.map.navigation.utils.SaveRouteCallback
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentVoiceRouteNewBinding
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.mapbox.mapboxsdk.geometry.LatLng as MapLatLng
import androidx.lifecycle.Observer
import unnamed.VoiceRouteClickListener
import unnamed.VoiceRouteFunction
import unnamed.MapStyleLoadedDispatcher
import unnamed.ScreenInvoker
import unnamed.StyleLoadedListener

/**
 * Voice route: the destination spoken (geocoded with Mapbox) or picked in search, routed from the current location
 * on the home activity's map, then saved or navigated.
 */
class VoiceRouteFragment : BaseFragment<FragmentVoiceRouteNewBinding>(), SaveRouteCallback,
    MapTypeDialogHelper.MapTypeSelectionListener {
    /**
     * The binding is built on first read and reused, and the unchecked cast is the one suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private val bindingVoice by lazy(ScreenInvoker(this, 15) as () -> FragmentVoiceRouteNewBinding)
    /**
     * Activity-scoped, so the address picked in search survives the return to this fragment.
     */
    private val recentViewModel: RecentViewModel by activityViewModels()
    private var saveRouteViewModel: NorveRaViewModel? = null
    /**
     * Assigned in onViewCreated, before any click handler can read it.
     */
    private lateinit var mapTypeDialogHelper: MapTypeDialogHelper
    /**
     * Set when MapViewModel delivers a map. Map calls are skipped until then.
     */
    private var mMap: MapboxMap? = null
    /**
     * Obtained from HomeMainActivity after the style loads, and null on any other host activity.
     */
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * The style chosen in the map-type dialog, reused by destinationStyle, onMapReady and the
     * clear button.
     */
    private var mapStyle = "mapbox://styles/mapbox/streets-v11"
    private var profile = "driving"
    /**
     * Null until speech or search supplies a place. getRoute refuses to run without it.
     */
    private var destination: Address? = null
    var currentRoute: DirectionsRoute? = null

    override fun getViewBinding() = bindingVoice

    override fun onSuccess(message: String) = showShortToast(getString(R.string.saved_successfully))

    override fun onError(message: String) = showShortToast(getString(R.string.already_saved))

    /**
     * Stores the choice so that later destination styles and the clear button use it.
     */
    override fun onMapTypeSelected(mapStyle: String) {
        this.mapStyle = mapStyle
        mMap?.setStyle(mapStyle, MapStyleLoadedDispatcher(6))
    }

    override fun onLocationUpdated(location: Location) {
        Constants.lastKnownLocation = location
        val ctx = context ?: return
        // Reverse geocoding runs on the IO dispatcher. Any exception or an empty list leaves line
        // null, which shows the no-location text.
        lifecycleScope.launch {
            val line = withContext(Dispatchers.IO) {
                runCatching { Geocoder(ctx, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1) }
                    .getOrNull()?.firstOrNull()?.getAddressLine(0)
            }
            // lifecycleScope follows the fragment rather than its view, so isAdded is checked
            // before the binding is touched.
            if (isAdded) binding.etCurrentLoc.text = line ?: getString(R.string.no_location_found)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        saveRouteViewModel = ViewModelProvider(this)[NorveRaViewModel::class.java]
        mapTypeDialogHelper = MapTypeDialogHelper(this)
        (activity as? HomeMainActivity)?.mapView?.let { parentMapView ->
            (parentMapView.parent as? ViewGroup)?.removeView(parentMapView)
            binding.mapView.addView(parentMapView)
        }
        // Null maps are ignored. A non-null map goes through the handler with index 0.
        ViewModelProvider(requireActivity())[MapViewModel::class.java].map.observe(viewLifecycleOwner, Observer { map ->
            map?.let { VoiceRouteFunction(this, 0).invoke(it) }
        })
        binding.btnBack.setOnClickListener(VoiceRouteClickListener(this, 0))
        binding.bottomNavigation.ivNavigation.setOnClickListener(VoiceRouteClickListener(this, 1))
        binding.fabSave.setOnClickListener(VoiceRouteClickListener(this, 2))
        binding.btnMyLocation.setOnClickListener(VoiceRouteClickListener(this, 3))
        binding.bottomNavigation.carBtn.setOnClickListener(VoiceRouteClickListener(this, 4))
        binding.bottomNavigation.bikeBtn.setOnClickListener(VoiceRouteClickListener(this, 5))
        binding.bottomNavigation.bicyleBtn.setOnClickListener(VoiceRouteClickListener(this, 6))
        binding.bottomNavigation.ibWalk.setOnClickListener(VoiceRouteClickListener(this, 7))
        binding.microphone.setOnClickListener(VoiceRouteClickListener(this, 8))
        binding.locationClose.setOnClickListener(VoiceRouteClickListener(this, 9))
        binding.etDestinationLoc.setOnClickListener { onDestinationClick(this, it) }
        binding.mapViewType.setOnOneClickListener(action = VoiceRouteFunction(this, 1)::invoke)
        // Hidden until getRoute succeeds, so a route without a destination cannot be saved.
        binding.fabSave.visibility = View.GONE
        // A non-null pick from search becomes the destination. onDestroyView posts null so that an
        // old pick is not applied again to a new view.
        recentViewModel.getAddress.observe(viewLifecycleOwner) { address -> address?.let { setDestination(it) } }
        if (SharedPreferences.getBoolean(requireContext(), AdsConfig.keyAdmobBannerVoiceRouteEnabled)) {
            showBanner(binding.tvAdHeading, binding.flBannerContainer)
        } else {
            binding.flBannerContainer.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // postValue is asynchronous, but it still clears the value before a new view can observe
        // it.
        recentViewModel.getAddress.postValue(null)
        // The route layer belongs to the home activity's map, so the line is removed rather than
        // left for the next screen.
        navigationMapRoute?.removeRoute()
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the speech request code is handled here.
        if (requestCode != SPEECH_REQUEST) return
        val spoken = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        // A cancelled result or a blank first recognition both show the same toast and stop.
        if (resultCode != Activity.RESULT_OK || spoken.isNullOrBlank()) return showShortToast(getString(R.string.unable_to_detect))
        binding.etDestinationLoc.text = spoken
        searchSpokenPlace(spoken)
    }

    /** The spoken place through Mapbox Geocoding (near the location when known); its first answer is the destination. */
    private fun searchSpokenPlace(query: String) {
        val ctx = requireContext()
        // Uses the SDK token first, then the stored key, and skips the search silently when
        // neither exists.
        val token = Mapbox.getAccessToken() ?: SharedPreferences.getMapBoxToken(ctx, "mapbox_key_On_Program") ?: return
        // Mapbox proximity takes longitude first, as "lon,lat".
        val near = Constants.lastKnownLocation?.let { "${it.longitude},${it.latitude}" }
        lifecycleScope.launch {
            // Network and parse failures become null and are reported as no location found.
            val feature = runCatching {
                val service = RetrofitInstance.geocodingService
                val response = if (near == null) service.geocode("mapbox.places", query, token)
                else service.geocode("mapbox.places", query, token, near)
                response.features.firstOrNull()
            }.getOrNull()
            if (!isAdded) return@launch
            if (feature == null) showShortToast(getString(R.string.no_location_found))
            else setDestination(Address(feature.place_name, LatLng(feature.center[1], feature.center[0])))
        }
    }

    private fun setDestination(address: Address) {
        destination = address
        binding.etDestinationLoc.text = address.formattedAddress
        val point = Point.fromLngLat(address.latLng.longitude, address.latLng.latitude)
        // A rebuilt style built around the destination point replaces the current one, which also
        // drops earlier custom layers.
        mMap?.setStyle(destinationStyle(mapStyle, resources, point), MapStyleLoadedDispatcher(5))
        getRoute()
    }

    private fun getRoute() {
        val ctx = context ?: return
        // The start point is always the global last fix, not a point stored on this fragment.
        val from = Constants.lastKnownLocation
        val to = destination
        // `return` with the toast call exits here without opening the dialog.
        if (from == null || to == null) return showShortToast(getString(R.string.please_provide_starting_and_destination_points))
        DialogUtils.showRouteDialog(ctx)
        fetchFirstRoute(ctx, Point.fromLngLat(from.longitude, from.latitude),
            Point.fromLngLat(to.latLng.longitude, to.latLng.latitude), profile) { route ->
            activity?.let { DialogUtils.dismissDialog(it) }
            DialogUtils.setDialogShowing(false)
            if (!isAdded) return@fetchFirstRoute
            // A null route shows the toast and keeps the previous route and panel.
            if (route == null) return@fetchFirstRoute showShortToast(getString(R.string.no_route_found))
            currentRoute = route
            navigationMapRoute?.addRoute(route)
            binding.bottomNavigation.showRouteInfo(route)
            // The save button becomes visible only here, after a route is found.
            binding.fabSave.visibility = View.VISIBLE
            mMap?.showBounds(MapLatLng(from.latitude, from.longitude), MapLatLng(to.latLng.latitude, to.latLng.longitude))
        }
    }

    private fun drawProfile(profile: String) {
        this.profile = profile
        // Without a destination only the profile is stored, so no missing-point toast appears yet.
        if (destination != null) getRoute()
    }

    companion object {
        /**
         * The same request code is checked in onActivityResult.
         */
        private const val SPEECH_REQUEST = 101

        @JvmStatic
        fun createBinding(fragment: VoiceRouteFragment) = FragmentVoiceRouteNewBinding.inflate(fragment.layoutInflater)

        @JvmStatic
        fun onMapReady(fragment: VoiceRouteFragment, map: MapboxMap): Any {
            fragment.mMap = map
            // Applies the remembered style. The listener leads to the puck and route-layer setup.
            map.setStyle(fragment.mapStyle, StyleLoadedListener(fragment, 9))
            return Unit
        }

        /** The location puck and the home activity's route layer on the loaded style. */
        @JvmStatic
        fun onMapStyleLoaded(fragment: VoiceRouteFragment, style: Style) {
            val ctx = fragment.context ?: return
            val map = fragment.mMap ?: return
            map.locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(ctx, style).build())
            if (PermissionHelper.checkPermissionLocation(ctx)) map.locationComponent.isLocationComponentEnabled = true
            // Without HomeMainActivity, navigationMapRoute stays null and routes are not drawn.
            val parentMapView = (fragment.activity as? HomeMainActivity)?.mapView ?: return
            fragment.navigationMapRoute = HomeMainActivity.getNavigationMapRoute(parentMapView, map)
        }

        @JvmStatic
        fun onDestinationStyleLoaded(style: Style) {
        }

        @JvmStatic
        fun onClearStyle(style: Style) {
        }

        @JvmStatic
        fun onMapTypeClick(fragment: VoiceRouteFragment, view: View): Any {
            // Passes the current style and this fragment as listener, and the pick returns through
            // onMapTypeSelected.
            fragment.mapTypeDialogHelper.showMapTypes(fragment.mapStyle, fragment)
            return Unit
        }

        @JvmStatic
        fun onBackClick(fragment: VoiceRouteFragment, view: View) {
            fragment.findNavController().popBackStack()
        }

        @JvmStatic
        fun onNavigateClick(fragment: VoiceRouteFragment, view: View) = RouteFinderResultFragment.startNavigation(fragment.activity, fragment.currentRoute)

        @JvmStatic
        fun onSaveClick(fragment: VoiceRouteFragment, view: View) {
            val from = Constants.lastKnownLocation ?: return
            val to = fragment.destination ?: return
            // The id comes from DataUtils.getSavedRouteId. The source name is whatever
            // etCurrentLoc shows, normally the reverse-geocoded line.
            fragment.saveRouteViewModel?.saveRoute(
                RouteInfo(
                    DataUtils.getSavedRouteId(), fragment.binding.etCurrentLoc.text.toString(), to.formattedAddress,
                    from.latitude, from.longitude, to.latLng.latitude, to.latLng.longitude
                ), fragment
            )
        }

        @JvmStatic
        fun onMyLocationClick(fragment: VoiceRouteFragment, view: View) {
            // Uses only the global fix. If none exists, the camera does not move.
            val location = Constants.lastKnownLocation ?: return
            fragment.mMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(MapLatLng(location.latitude, location.longitude)).zoom(15.0).build()
                ), 2000
            )
        }

        /**
         * Each profile button stores a Mapbox Directions profile id and refetches only when a
         * destination exists.
         */
        @JvmStatic
        fun onCarClick(fragment: VoiceRouteFragment, view: View) = fragment.drawProfile("driving")

        @JvmStatic
        fun onBikeClick(fragment: VoiceRouteFragment, view: View) = fragment.drawProfile("driving-traffic")

        @JvmStatic
        fun onBicycleClick(fragment: VoiceRouteFragment, view: View) = fragment.drawProfile("cycling")

        @JvmStatic
        fun onWalkClick(fragment: VoiceRouteFragment, view: View) = fragment.drawProfile("walking")

        @JvmStatic
        fun onMicrophoneClick(fragment: VoiceRouteFragment, view: View) {
            // A free-form language model with a prompt string. The result arrives in
            // onActivityResult under SPEECH_REQUEST.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PROMPT, fragment.getString(R.string.speak_now))
            try {
                // Throws when no activity handles speech recognition. The catch turns that into a
                // toast.
                fragment.startActivityForResult(intent, SPEECH_REQUEST)
            } catch (e: Exception) {
                fragment.showShortToast(fragment.getString(R.string.speech_not_supported))
            }
        }

        @JvmStatic
        fun onLocationCloseClick(fragment: VoiceRouteFragment, view: View) {
            // Clears the destination and the route together so that drawProfile and save cannot
            // use the old ones.
            fragment.destination = null
            fragment.currentRoute = null
            fragment.navigationMapRoute?.removeRoute()
            // Reapplying the plain style removes the destination marker layer.
            fragment.mMap?.setStyle(fragment.mapStyle, MapStyleLoadedDispatcher(6))
            fragment.binding.etDestinationLoc.text = ""
            fragment.binding.bottomNavigation.main.visibility = View.GONE
            fragment.binding.fabSave.visibility = View.GONE
        }

        /** Typing instead of speaking: the search screen, whose pick comes back through RecentViewModel.getAddress. */
        @JvmStatic
        fun onDestinationClick(fragment: VoiceRouteFragment, view: View) {
            val navController = fragment.findNavController()
            // Ignores the click once the controller has left this screen, for example on a second
            // quick tap.
            if (navController.currentDestination?.id == R.id.voice_route_dest) {
                navController.navigate(R.id.searchSuggestionFragment, bundleOf("getAddress" to "FromVoiceRoute"))
            }
        }
    }
}
