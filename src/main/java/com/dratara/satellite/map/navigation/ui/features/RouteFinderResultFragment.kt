/*
 * Shows a stored route on a Mapbox map and lets the user switch travel profile and map style, save
 * the route, or start turn-by-turn navigation. Observing sendRouteObj stores the RouteInfo, fills
 * both address fields, marks the destination and calls getRoute. getRoute fetches the first route
 * for the current profile, and showRoute draws it, fills the bottom panel and fits the camera. The
 * map and route layer only exist after getMapAsync and the first style load, so a route or
 * destination that arrives earlier is kept and then replayed by onMapStyleLoaded. The routeRequest
 * counter drops answers to superseded requests.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.app.Activity
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.database.NorveRaViewModel
import com.dratara.satellite.map.navigation.database.RouteInfo
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.shared.SharedViewModel
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.ExtensionUtils.setOnOneClickListener
import com.dratara.satellite.map.navigation.utils.PermissionHelper
import com.dratara.satellite.map.navigation.utils.SaveRouteCallback
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentRouteFinderResultBinding
import androidx.lifecycle.Observer
import unnamed.RouteFinderBindingFunction
import unnamed.RouteResultClickListener
import unnamed.RouteResultFunction
import unnamed.StyleLoadedDispatcher
import unnamed.MapStyleLoadedDispatcher
import unnamed.ScreenInvoker
import unnamed.StyleLoadedListener

/** A saved route shown again: the route handed over in SharedViewModel.sendRouteObj, per profile, to save or navigate. */
class RouteFinderResultFragment : BaseFragment<FragmentRouteFinderResultBinding>(), SaveRouteCallback {
    /**
     * The binding is built on first read and then reused, and the unchecked cast is the one the
     * Suppress annotation covers.
     */
    @Suppress("UNCHECKED_CAST")
    private val bindingResult by lazy(ScreenInvoker(this, 8) as () -> FragmentRouteFinderResultBinding)
    /**
     * This ViewModel is activity-scoped, so savedValue and sendRouteObj hold values set by other
     * fragments of the same activity before this screen opened.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Created in onViewCreated. The save handler's null-safe call does nothing before then.
     */
    private var saveRouteViewModel: NorveRaViewModel? = null
    /**
     * Set only in the getMapAsync callback, so every use is null-safe and anything that happens
     * before the map is ready is kept in fields instead.
     */
    private var mMap: MapboxMap? = null
    /**
     * Rebuilt on each run of onMapStyleLoaded and cleared in onDestroyView. While it is null,
     * showRoute only stores the route.
     */
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Set by onSendRouteObserved. getRoute, destinationFeatures and the save handler all do
     * nothing while it is null.
     */
    private var routeInfo: RouteInfo? = null
    /**
     * The last route drawn, which is handed to navigation. onMapStyleLoaded redraws it when the
     * route arrived before the style.
     */
    var currentRoute: DirectionsRoute? = null
    /**
     * A Mapbox Directions profile id, sent with every request and changed by the four profile
     * buttons.
     */
    private var profile = "driving"
    /**
     * Request generation counter. For example, a car tap makes it 1 and a walk tap makes it 2. If
     * the car answer arrives last, 1 != 2, so it is dropped and the spinner stays up for the walk
     * answer.
     */
    private var routeRequest = 0
    /**
     * This fragment's own last fix, which the my-location button prefers to the global one.
     */
    private var mLastLocation: Location? = null

    override fun getViewBinding() = bindingResult

    override fun onLocationUpdated(location: Location) {
        // The global copy is what onMyLocationClick falls back to and what VoiceRouteFragment
        // routes from.
        Constants.lastKnownLocation = location
        mLastLocation = location
    }

    /**
     * The message passed in is ignored and a fixed string is shown.
     */
    override fun onSuccess(message: String) = showShortToast(getString(R.string.saved_successfully))

    /**
     * Every error reported by the save is shown as the already-saved text.
     */
    override fun onError(message: String) = showShortToast(getString(R.string.already_saved))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        saveRouteViewModel = ViewModelProvider(this)[NorveRaViewModel::class.java]
        // A MapView needs onCreate forwarded before getMapAsync. The matching start, resume,
        // pause, stop and destroy calls are forwarded in the lifecycle overrides below.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map ->
            mMap = map
            // The first style is streets, which matches satelliteView being the visible toggle
            // while mapboxView is hidden below.
            map.setStyle(STREETS, StyleLoadedListener(this, 3))
        }
        binding.btnBack.setOnClickListener(RouteResultClickListener(this, 0))
        binding.bottomNavigation.ivNavigation.setOnClickListener(RouteResultClickListener(this, 1))
        binding.fabSave.setOnClickListener(RouteResultClickListener(this, 2))
        binding.btnMyLocation.setOnClickListener(RouteResultClickListener(this, 3))
        binding.bottomNavigation.carBtn.setOnClickListener(RouteResultClickListener(this, 4))
        binding.bottomNavigation.bikeBtn.setOnClickListener(RouteResultClickListener(this, 5))
        binding.bottomNavigation.bicyleBtn.setOnClickListener(RouteResultClickListener(this, 6))
        binding.bottomNavigation.ibWalk.setOnClickListener(RouteResultClickListener(this, 7))
        // satelliteView and mapboxView take turns: only the button for the style not shown is
        // visible.
        binding.satelliteView.setOnOneClickListener(action = RouteFinderBindingFunction(binding, this, 0)::invoke)
        binding.mapboxView.setOnOneClickListener(action = RouteFinderBindingFunction(binding, this, 1)::invoke)
        binding.mapboxView.visibility = View.GONE
        // Both observers are bound to the view lifecycle, so a recreated view receives the latest
        // values again, which redraws the route after returning to this screen.
        sharedViewModel.savedValue.observe(viewLifecycleOwner, Observer { RouteResultFunction(this, 0).invoke(it) })
        sharedViewModel.sendRouteObj.observe(viewLifecycleOwner, Observer { RouteResultFunction(this, 1).invoke(it) })
        // The banner appears only when the stored flag is true. Otherwise its container is removed
        // from the layout.
        if (SharedPreferences.getBoolean(requireContext(), AdsConfig.keyAdmobBannerRouteFinderEnabled)) {
            showBanner(binding.tvAdHeading, binding.flBannerContainer)
        } else {
            binding.flBannerContainer.visibility = View.GONE
        }
    }

    /**
     * Returns null without routeInfo. Otherwise it returns a single-point list, with longitude
     * passed first as GeoJSON Point requires.
     */
    private fun destinationFeatures() = routeInfo?.let {
        arrayListOf(Feature.fromGeometry(Point.fromLngLat(it.destinationLongitude, it.destinationLatitude)))
    }

    private fun getRoute() {
        val info = routeInfo ?: return
        // The generation is captured before the call so the callback can tell whether a newer
        // request replaced it.
        val request = ++routeRequest
        binding.progress.visibility = View.VISIBLE
        fetchFirstRoute(requireContext(), Point.fromLngLat(info.sourceLongitude, info.sourceLatitude),
            Point.fromLngLat(info.destinationLongitude, info.destinationLatitude), profile) { route ->
            if (!isAdded || request != routeRequest) return@fetchFirstRoute
            binding.progress.visibility = View.GONE
            // A null route means no route was found for this profile.
            if (route == null) showShortToast(getString(R.string.no_route_found)) else showRoute(route)
        }
    }

    private fun showRoute(route: DirectionsRoute) {
        // The route is stored before drawing so that a style load can redraw it if
        // navigationMapRoute does not exist yet.
        currentRoute = route
        navigationMapRoute?.addRoute(route)
        binding.routeDrawPlaceHolder.visibility = View.GONE
        binding.bottomNavigation.showRouteInfo(route)
        // Camera fitting needs both endpoints, so it is skipped without routeInfo.
        val info = routeInfo ?: return
        mMap?.showBounds(LatLng(info.sourceLatitude, info.sourceLongitude), LatLng(info.destinationLatitude, info.destinationLongitude))
    }

    /**
     * Refetches even when the profile is unchanged, and does nothing while routeInfo is null
     * because getRoute returns early.
     */
    private fun drawProfile(profile: String) {
        this.profile = profile
        getRoute()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // Pause and stop are forwarded before super, mirroring start and resume, which are
        // forwarded after super.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.mapView.onDestroy()
        // The route layer belongs to the destroyed MapView. The next view builds a new one in
        // onMapStyleLoaded.
        navigationMapRoute = null
        super.onDestroyView()
    }

    companion object {
        private const val STREETS = "mapbox://styles/mapbox/streets-v11"
        private const val SATELLITE = "mapbox://styles/mapbox/satellite-streets-v11"
        /**
         * Fixed ids let addDestinationLayer find and replace what it added to a style before.
         */
        private const val SOURCE_ID = "SOURCE_ID"
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"

        @JvmStatic
        fun inflateBinding(fragment: RouteFinderResultFragment) =
            FragmentRouteFinderResultBinding.inflate(fragment.layoutInflater)

        /** The map's first style: the location puck, the route layer and, once known, the destination. */
        @JvmStatic
        fun onMapStyleLoaded(fragment: RouteFinderResultFragment, style: Style) {
            val ctx = fragment.context ?: return
            val map = fragment.mMap ?: return
            // Activation needs the loaded style, which is why this runs in the style callback
            // rather than in getMapAsync.
            map.locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(ctx, style).build())
            // The puck is shown only when location permission is held. Without it the component
            // stays activated but disabled.
            if (PermissionHelper.checkPermissionLocation(ctx)) map.locationComponent.isLocationComponentEnabled = true
            fragment.navigationMapRoute = NavigationMapRoute(null, fragment.binding.mapView, map, R.style.NavigationMapRoute)
            // Replays a route that was fetched before the style finished loading.
            fragment.currentRoute?.let { fragment.navigationMapRoute?.addRoute(it) }
            // Adds the destination here when sendRouteObj was observed before the map existed.
            fragment.destinationFeatures()?.let { addDestinationLayer(it, fragment, style) }
        }

        @JvmStatic
        fun addDestinationLayer(features: ArrayList<Feature>, fragment: RouteFinderResultFragment, style: Style) {
            // The layer is removed before the source because a source still used by a layer cannot
            // be removed. Re-adding the same ids without removing them first would fail.
            style.getLayer(LAYER_ID)?.let { style.removeLayer(it) }
            style.getSource(SOURCE_ID)?.let { style.removeSource(it) }
            style.addImage(ICON_ID, BitmapFactory.decodeResource(fragment.resources, com.mapbox.mapboxsdk.R.drawable.mapbox_markerview_icon_default))
            style.addSource(GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(features)))
            // Overlap and ignore-placement keep the pin from being hidden by labels, and the
            // bottom anchor puts the pin's tip on the point.
            style.addLayer(
                SymbolLayer(LAYER_ID, SOURCE_ID).withProperties(
                    PropertyFactory.iconImage(ICON_ID), PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.iconIgnorePlacement(true), PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM)
                )
            )
        }

        @JvmStatic
        fun onDestinationStyleLoaded(style: Style) {
        }

        @JvmStatic
        fun onSendRouteObserved(fragment: RouteFinderResultFragment, routeInfo: RouteInfo): Any {
            // Stored first so that getRoute and destinationFeatures, called just below, can read
            // it.
            fragment.routeInfo = routeInfo
            fragment.binding.etCurrentLoc.text = routeInfo.sourceName
            fragment.binding.etDestinationLoc.text = routeInfo.destinationName
            // Only runs when the map exists. Otherwise onMapStyleLoaded adds the marker later from
            // the stored routeInfo.
            fragment.destinationFeatures()?.let { features -> fragment.mMap?.getStyle(StyleLoadedDispatcher(6, features, fragment)) }
            fragment.getRoute()
            return Unit
        }

        /** True when the route came from the saved routes: it is saved already, so no save button. */
        @JvmStatic
        fun onSavedValueChanged(fragment: RouteFinderResultFragment, saved: Boolean): Any {
            fragment.binding.fabSave.visibility = if (saved) View.GONE else View.VISIBLE
            return Unit
        }

        @JvmStatic
        fun showSatelliteView(binding: FragmentRouteFinderResultBinding, fragment: RouteFinderResultFragment, view: View): Any {
            // Changing the style drops the custom source and layer, which is why setMapStyle
            // reattaches the destination.
            binding.satelliteView.visibility = View.GONE
            binding.mapboxView.visibility = View.VISIBLE
            fragment.setMapStyle(SATELLITE)
            return Unit
        }

        @JvmStatic
        fun showStreetsView(binding: FragmentRouteFinderResultBinding, fragment: RouteFinderResultFragment, view: View): Any {
            binding.mapboxView.visibility = View.GONE
            binding.satelliteView.visibility = View.VISIBLE
            fragment.setMapStyle(STREETS)
            return Unit
        }

        @JvmStatic
        fun onBackButtonClick(fragment: RouteFinderResultFragment, view: View) {
            fragment.findNavController().popBackStack()
        }

        @JvmStatic
        fun onNavigateButtonClick(fragment: RouteFinderResultFragment, view: View) = startNavigation(fragment.activity, fragment.currentRoute)

        /** Turn-by-turn along the route, once notifications may be posted (they are asked for first). */
        fun startNavigation(activity: Activity?, route: DirectionsRoute?) {
            if (activity == null) return
            if (!PermissionHelper.notificationPermissionGranted(activity)) {
                // After asking for permission this call returns. Navigation starts only on a later
                // call, once permission is granted.
                ActivityCompat.requestPermissions(activity, Constants.PERMISSIONS_ANDROID_13, Constants.REQUEST_CODE_PERMISSIONS)
                return
            }
            // The null check sits in the builder call, so a missing route ends the call before the
            // launcher runs.
            NavigationLauncher.startNavigation(activity, NavigationLauncherOptions.builder().directionsRoute(route ?: return).build())
        }

        @JvmStatic
        fun onSaveButtonClick(fragment: RouteFinderResultFragment, view: View) {
            val info = fragment.routeInfo ?: return
            // The copy sets id to 0 and leaves the stored routeInfo unchanged.
            fragment.saveRouteViewModel?.saveRoute(info.copy(id = 0), fragment)
        }

        @JvmStatic
        fun onMyLocationClick(fragment: RouteFinderResultFragment, view: View) {
            // Prefers this fragment's last fix, falls back to the global one, and does not move
            // the camera if neither exists.
            val location = fragment.mLastLocation ?: Constants.lastKnownLocation ?: return
            // Flies to zoom 15 over 2000 ms.
            fragment.mMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(LatLng(location.latitude, location.longitude)).zoom(15.0).build()
                ), 2000
            )
        }

        /**
         * Each profile button sets a Mapbox Directions profile id and refetches the route.
         */
        @JvmStatic
        fun onCarButtonClick(fragment: RouteFinderResultFragment, view: View) = fragment.drawProfile("driving")

        @JvmStatic
        fun onBikeButtonClick(fragment: RouteFinderResultFragment, view: View) = fragment.drawProfile("driving-traffic")

        @JvmStatic
        fun onBicycleButtonClick(fragment: RouteFinderResultFragment, view: View) = fragment.drawProfile("cycling")

        @JvmStatic
        fun onWalkButtonClick(fragment: RouteFinderResultFragment, view: View) = fragment.drawProfile("walking")
    }

    private fun setMapStyle(uri: String) {
        val features = destinationFeatures()
        // A new style drops custom layers. When a destination is known, the style callback is
        // built with its features. Otherwise a plain callback is used.
        mMap?.setStyle(uri, if (features != null) StyleLoadedDispatcher(6, features, this) else MapStyleLoadedDispatcher(1))
    }
}
