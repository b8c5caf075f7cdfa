/*
 * Shows one place from the navigation arguments on a Mapbox map, lets the user switch between
 * satellite and streets styles, draws a driving route from the last known device location to that
 * place, and hands the route to the Mapbox navigation launcher. onViewCreated reads the arguments,
 * forwards the MapView lifecycle and requests the map; onMapReady stores the map and loads the
 * first style. onMapStyleLoaded turns on the location component and calls setCameraPosition, which
 * reloads the style with the destination marker. The map, the destination coordinates, the last
 * location and the current route are fields shared by these steps. Code that uses mMap with !!
 * must run only after onMapReady.
 */
package com.dratara.satellite.map.navigation.ui.viewMapFragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding

import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.PermissionHelper
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.convertDuration
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentViewMapNewBinding
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.MiscHelpers
import unnamed.ViewMapBindingFunction
import unnamed.ViewMapClickListener
import unnamed.MapStyleLoadedDispatcher
import unnamed.StyleLoadedListener
import unnamed.FragmentCallbackFunction

class ViewMapFragment : BaseFragment<FragmentViewMapNewBinding>(),
    OnBackPressedListener, OnMapReadyCallback {

    /**
     * Holds the last value passed to updateMapBoxStyle. It is compared only against the two
     * Constants style ids there.
     */
    private var mapSelectedStyle: Int = 0
    private val TAGMAP = "TAGMAP"
    /**
     * Set by onLocationUpdated and null until the first fix arrives. While it is null, find-route
     * does nothing and my-location shows a toast.
     */
    private var mLastLocation: Location? = null
    /**
     * Null until onMapReady. onMapStyleLoaded and the route-drawing code dereference it with !!,
     * so they depend on the map being ready.
     */
    private var mMap: MapboxMap? = null
    /**
     * Holds the first route of the latest non-empty directions response. boundCameraToRoute and
     * startNavigationActivity read it.
     */
    private var currentRoute: DirectionsRoute? = null
    /**
     * Created on the first drawn route and reused after that. Each later response hides the old
     * route line and arrows before the new route is added.
     */
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Destination coordinates from the navigation arguments. They stay 0.0 if the arguments fail
     * to parse before being assigned.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var placeName: String = ""

    @SuppressLint("SetTextI18n")
    private fun getPathValue() {
        try {
            // The navArgs delegate is local to this method, so the arguments are resolved each
            // time it runs.
            val args: ViewMapFragmentArgs by navArgs()
            latitude = args.latLong[0].toDouble()
            longitude = args.latLong[1].toDouble()
            placeName = args.latLong[2]
            val address: String = args.latLong[3]
            if (address.isEmpty()) {
                binding.toolbar.tvTitle.text = placeName
            } else {
                binding.toolbar.tvTitle.text = "$placeName, $address"
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Some problem in location", Toast.LENGTH_SHORT).show()
            Log.e("TAG", e.message.toString())
            onBackPressed()
        }
    }

    /**
     * Wires the two style buttons through ExtensionUtils.setOnOneClickListener. Each one gets a
     * ViewMapBindingFunction built from the binding, this fragment and an index.
     */
    private fun inintBinding() {
        binding.apply {
            with(ExtensionUtils) {
                // Each button switches to the other style and then swaps which button is shown.
                // The map starts in satellite, so the streets (mapbox) button starts visible.
                satelliteView.setOnOneClickListener(action = ViewMapBindingFunction(this@apply, this@ViewMapFragment, 0)::invoke)
                mapboxView.setOnOneClickListener(action = ViewMapBindingFunction(this@apply, this@ViewMapFragment, 1)::invoke)
            }
        }
    }

    /**
     * The banner is shown only when the fragment has a context and the stored preference flag is
     * true. Otherwise the container is set to GONE, so it takes no layout space.
     */
    private fun showBanner() {
        val context = getContext()
        if (context != null && SharedPreferences.getBoolean(
                context, AdsConfig.keyAdmobBannerFamousPlacesEnabled
            )
        ) {
            showBanner2(binding.tvAdHeading, binding.flBannerContainer)
        } else {
            binding.flBannerContainer.visibility = View.GONE
        }
    }

    /**
     * Reads the arguments first, so the title and the destination fields are set before
     * onViewCreated requests the map.
     */
    private fun setUpEventListeners() {
        getPathValue()
        binding.toolbar.btnBack.setOnClickListener(ViewMapClickListener(this, 2))
    }

    /**
     * Both points are required; if either is null, a toast is shown and no request is made. The
     * request runs asynchronously, and the callback either draws the route and fits the camera or
     * restores the find-route button.
     */
    private fun getRoute(origin: Point?, destination: Point?, drawingRouteProfile: String) {
        context?.also {
            if (origin == null || destination == null) {
                showShortToast(
                    it,
                    it.resources.getString(R.string.please_provide_starting_and_destination_points)
                )
                return@also
            }
            // Uses the token Mapbox already holds. If there is none, the token stored under the
            // preference key initialises Mapbox and is used. If neither exists, no request is
            // sent.
            val mapboxToken =
                if (Mapbox.getAccessToken() != null) Mapbox.getAccessToken()
                else SharedPreferences.getMapBoxToken(it, "mapbox_key_On_Program")?.let { key ->
                    Mapbox.getInstance(it, key)
                    key
                }
            if (mapboxToken != null) {
                // Define the route builder
                val preDefinedDrawingRouteBuilder = NavigationRoute.builder(it)
                    .accessToken(mapboxToken)
                    .origin(origin)
                    .destination(destination)
                    .profile(drawingRouteProfile)
                    .build()

                // On Android, Retrofit delivers this callback on the main thread, so the views are
                // updated directly from it.
                preDefinedDrawingRouteBuilder.getRoute(object : Callback<DirectionsResponse> {
                    @SuppressLint("RestrictedApi", "SetTextI18n")
                    override fun onResponse(
                        call: Call<DirectionsResponse>,
                        response: Response<DirectionsResponse>,
                    ) {
                        Log.d(TAGMAP, "Response code: ${response.code()}")
                        // Each failure path hides the progress bar and shows the find-route button
                        // again.
                        if (response.code() != 200) {
                            binding.progressbar.visibility = View.GONE
                            binding.btnFindRoute.visibility = View.VISIBLE
                            showShortToast(it, "No Routes Found")
                            return
                        }

                        // A missing body and an empty route list are handled alike: any previously
                        // drawn route and its arrows are hidden and the button comes back.
                        if (response.body() == null) {
                            if (navigationMapRoute != null) {
                                navigationMapRoute?.updateRouteVisibilityTo(false)
                                navigationMapRoute?.updateRouteArrowVisibilityTo(false)
                            }
                            Log.d(TAGMAP, "No routes found, make sure you set the right user and access token.")
                            binding.progressbar.visibility = View.GONE
                            binding.btnFindRoute.visibility = View.VISIBLE
                            return
                        } else if (response.body()!!.routes().size < 1) {
                            if (navigationMapRoute != null) {
                                navigationMapRoute?.updateRouteVisibilityTo(false)
                                navigationMapRoute?.updateRouteArrowVisibilityTo(false)
                            }
                            binding.progressbar.visibility = View.GONE
                            binding.btnFindRoute.visibility = View.VISIBLE
                            return
                        }
                        try {
                            // Only the first route is kept, even when the response has
                            // alternatives.
                            currentRoute = response.body()!!.routes()[0]

                            // Draw the route on the map
                            if (navigationMapRoute != null) {
                                navigationMapRoute?.updateRouteVisibilityTo(false)
                                navigationMapRoute?.updateRouteArrowVisibilityTo(false)
                            } else {
                                // On the first route, a NavigationMapRoute is built on the map
                                // view and the ready map, using the custom route style.
                                navigationMapRoute = NavigationMapRoute(
                                    null,
                                    binding.mapView,
                                    mMap!!,
                                    R.style.CustomNavigationMapRoute
                                )
                            }
                            navigationMapRoute?.addRoute(currentRoute)

                            val safeCurrentRoute = currentRoute
                            // The distance is in metres and is divided by 1000 with two decimals;
                            // for example 12345.6 m shows as "(12.35/Km)". String.format uses the
                            // default locale, so the separator may be a comma.
                            if (safeCurrentRoute?.distance() != null && safeCurrentRoute.duration() != null) {
                                binding.bottomNavigation.txtDuration.text =
                                    convertDuration(safeCurrentRoute.duration()!!).toString()
                                val distance = String.format(
                                    "%.2f",
                                    (safeCurrentRoute.distance()!!.div(1000))
                                )
                                binding.bottomNavigation.txtDistance.text =
                                    "($distance/Km)"
                            } else {
                                // If either value is missing, only the distance shows "unknown".
                                // The duration text keeps whatever it showed before.
                                binding.bottomNavigation.txtDistance.text =
                                    getString(R.string.unknown)
                            }
                            binding.bottomNavigation.main.visibility = View.VISIBLE
                            // Fits the camera to the new route, and that step also hides the
                            // progress bar and the button.
                            boundCameraToRoute()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    // On a network or parsing failure, the button is restored. The toast appears
                    // only while mContext is set.
                    override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                        // Handle failure
                        Log.e(TAGMAP, "Error: ${t.message}")
                        binding.progressbar.visibility = View.GONE
                        binding.btnFindRoute.visibility = View.VISIBLE
                        mContext?.let {
                            Toast.makeText(it, getString(R.string.no_route_found), Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }
    }

    /**
     * Decodes the route geometry as a precision-6 polyline. Each Point, which stores longitude
     * first, is turned into a LatLng, which takes latitude first.
     */
    fun boundCameraToRoute() {
        currentRoute?.let { safeCurrentRoute ->
            val routeGeometry = safeCurrentRoute.geometry()
            val points =
                LineString.fromPolyline(routeGeometry!!, 6).coordinates()

            val latLngList = mutableListOf<LatLng>()

            for (point in points) {
                latLngList.add(LatLng(point.latitude(), point.longitude()))
            }


            // LatLngBounds.Builder needs at least two points. A single-point route skips the
            // camera move but still shows the bottom panel.
            if (latLngList.size > 1) {
                try {
                    val latLngBounds: LatLngBounds = LatLngBounds.Builder()
                        .includes(latLngList)
                        .build()
                    // Mapbox reads the padding as left, top, right, bottom, so the bottom edge
                    // gets the larger 100 px margin.
                    animateCameraBox(latLngBounds, intArrayOf(50, 50, 50, 100))
                } catch (e: InvalidLatLngBoundsException) {
                    e.printStackTrace()
                }
            }
            binding.bottomNavigation.main.visibility = View.VISIBLE
        }
    }

    /**
     * Computes the camera that fits the bounds within the padding and animates to it over one
     * second. The progress bar and the find-route button are hidden only after this succeeds.
     */
    private fun animateCameraBox(bounds: LatLngBounds, padding: IntArray) {
        try {
            val position: CameraPosition = mMap?.getCameraForLatLngBounds(bounds, padding)!!
            mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position), 1000)
            binding.progressbar.visibility = View.GONE
            binding.btnFindRoute.visibility = View.GONE
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(mapboxMap: MapboxMap) {

        // Stores the map first, because every later map operation reads mMap.
        mMap = mapboxMap ?: return
        // Loads the satellite-streets style. The StyleLoadedListener is given this fragment and an
        // index.
        mapboxMap.setStyle(
            "mapbox://styles/mapbox/satellite-streets-v11", StyleLoadedListener(this, 7)
        )
    }

    @SuppressLint("PrivateResource")
    private fun setCameraPosition(lat: Double, long: Double) {
        mMap?.clear()
        val position = CameraPosition.Builder()
            .target(LatLng(lat, long)) // Sets the new camera position
            .zoom(15.0) // Sets the zoom
            .build() // Creates a CameraPosition from the builder

        mMap?.animateCamera(
            CameraUpdateFactory
                .newCameraPosition(position)
            , 4000
        )

        val symbolLayerIconFeatureList: MutableList<Feature> = ArrayList()
        // Point.fromLngLat takes longitude before latitude, the reverse of LatLng.
        val feature = Feature.fromGeometry(
            Point.fromLngLat(
                long, lat
            )
        )
        symbolLayerIconFeatureList.add(feature)
        // The style toggles add the same marker image, source and layer through
        // addDestinationMarker once their style has loaded.
        mMap?.setStyle(
            Style.Builder().fromUri("mapbox://styles/mapbox/satellite-streets-v11")
                .withImage(
                    ICON_ID, BitmapFactory.decodeResource(
                        requireContext().resources,
                        com.mapbox.mapboxsdk.R.drawable.mapbox_markerview_icon_default
                    )
                )
                .withSource(
                    GeoJsonSource(
                        SOURCE_ID,
                        FeatureCollection.fromFeatures(symbolLayerIconFeatureList)
                    )
                )
                .withLayer(
                    SymbolLayer(LAYER_ID, SOURCE_ID)
                        .withProperties(
                            PropertyFactory.iconImage(ICON_ID),
                            PropertyFactory.iconAllowOverlap(false),
                            PropertyFactory.iconIgnorePlacement(false)
                        )
                ), MapStyleLoadedDispatcher(3)
        )
    }

    /**
     * Adds the marker image, source and layer to a freshly loaded style at the destination fields.
     * setStyle drops the previous style's layers, so re-adding the same ids does not duplicate
     * them. Returns early if the fragment is detached.
     */
    private fun addDestinationMarker(style: Style) {
        val ctx = context ?: return
        style.addImage(
            ICON_ID, BitmapFactory.decodeResource(
                ctx.resources,
                com.mapbox.mapboxsdk.R.drawable.mapbox_markerview_icon_default
            )
        )
        style.addSource(GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeature(Feature.fromGeometry(Point.fromLngLat(longitude, latitude)))))
        style.addLayer(
            SymbolLayer(LAYER_ID, SOURCE_ID)
                .withProperties(
                    PropertyFactory.iconImage(ICON_ID),
                    PropertyFactory.iconAllowOverlap(false),
                    PropertyFactory.iconIgnorePlacement(false)
                )
        )
    }

    /**
     * Records the requested id and switches the style for the two known ids; any other id leaves
     * the map as it was. Unlike the button toggles, this does not re-add the destination marker.
     */
    private fun updateMapBoxStyle(
        mapbox: MapboxMap?,
        selectedMapStyle: Int,
    ) {
        MiscHelpers.logDebugWithInt(selectedMapStyle, "updateMapBoxView: ", "mapboxIsUpdated")
        mapSelectedStyle = selectedMapStyle
        when (mapSelectedStyle) {
            Constants.SATELLITE_VIEW_STYLE -> {
                mapbox?.setStyle("mapbox://styles/mapbox/satellite-streets-v11")
            }
            Constants.MAPBOX_STREETS_STYLE -> {
                mapbox?.setStyle("mapbox://styles/mapbox/streets-v11")
            }
        }
    }

    override fun getViewBinding(): ViewBinding {
        return FragmentViewMapNewBinding.inflate(layoutInflater)
    }

    /**
     * An exception from the MapView start is printed and does not stop the fragment from starting.
     */
    override fun onStart() {
        super.onStart()
        try {
            binding.mapView.onStart()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers this fragment as the shared back-press listener only while it is resumed; onPause
     * clears the registration.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        BlankFragment.backpressedlistener = this

    }

    override fun onPause() {
        binding.mapView.onPause()
        BlankFragment.backpressedlistener = null
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * The MapView is destroyed together with the fragment's view, not with the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.mapView.onDestroy()
    }

    /**
     * Forwards the state so the MapView can restore its camera when it is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the arguments before the map is requested, so the style-load path sees the real
        // destination. mapView.onCreate is forwarded before getMapAsync.
        setUpEventListeners()
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        showBanner()
        // The profile selector is hidden; route requests always use the driving profile.
        binding.bottomNavigation.layoutProfiler.visibility = View.GONE
        binding.btnMyLocation.setOnClickListener(ViewMapClickListener(this, 0))

        with(ExtensionUtils) {
            // The navigate icon uses a one-click listener backed by FragmentCallbackFunction with
            // this fragment and an index.
            binding.bottomNavigation.ivNavigation.setOnOneClickListener(action = FragmentCallbackFunction(this@ViewMapFragment, 10)::invoke)
        }
        binding.btnFindRoute.setOnClickListener(ViewMapClickListener(this, 1))
        inintBinding()
    }

    /**
     * A fix and a ready map are both needed. If either is missing, the chain yields null and the
     * toast is shown. When both exist, the camera animates to the fix at zoom 13 over two seconds.
     */
    private fun setCurrentCameraPosition() {
        mLastLocation?.let { location ->
            mMap?.let { map ->
                val position = CameraPosition.Builder()
                    .target(LatLng(location.latitude, location.longitude)) // Sets the new camera position
                    .zoom(13.0) // Sets the zoom
                    .build() // Creates a CameraPosition from the builder
                map.animateCamera(
                    CameraUpdateFactory.newCameraPosition(position), 2000
                )
            }
        } ?: showShortToast(this,"Location is not loaded...")
    }

    /**
     * Without notification permission, it only requests the Android 13 permission set and does not
     * launch, so the user must tap again after granting it. With permission, it launches only when
     * a route has been drawn.
     */
    private fun startNavigationActivity() {
        val context: Context = requireContext()
        if (!PermissionHelper.notificationPermissionGranted(context)) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                Constants.PERMISSIONS_ANDROID_13,
                Constants.REQUEST_CODE_PERMISSIONS
            )
        } else {
            try {
                if (currentRoute != null) {
                    val options = NavigationLauncherOptions.builder()
                        .directionsRoute(currentRoute)
                        .build()
                    NavigationLauncher.startNavigation(requireActivity(), options)
                }
            } catch (e: NullPointerException) {
            }
        }
    }

    /**
     * Keeps only the latest fix; find-route and my-location read it later.
     */
    override fun onLocationUpdated(location: Location) {
        mLastLocation = location
    }

    /**
     * Delegates to the activity's dispatcher. getPathValue also uses this to leave the screen when
     * the arguments are bad.
     */
    override fun onBackPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun onNavigateClicked(fragment: ViewMapFragment, view: View): Unit? {
            with(fragment) {
                if (ensureLocationReady() == 0) {
                    startNavigationActivity()
                }
            }
            return Unit
        }

        @JvmStatic
        fun onMapStyleLoaded(fragment: ViewMapFragment, style: Style?) {
            with(fragment) {
                mMap!!.locationComponent.apply {
                    // The component is activated before the permission check. If neither fine nor
                    // coarse location is granted, only the rest of the location component setup is
                    // skipped; the compass setup and setCameraPosition still run.
                    activateLocationComponent(
                        LocationComponentActivationOptions.builder(
                            requireContext(), style!!
                        ).build()
                    )
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return@apply
                    }
                    isLocationComponentEnabled = true
                    cameraMode = CameraMode.TRACKING

                    renderMode = RenderMode.COMPASS
                }

                mMap?.uiSettings?.isCompassEnabled = true
                mMap?.uiSettings?.setCompassGravity(Gravity.LEFT)
                setCameraPosition(
                    latitude,
                    longitude
                )
            }
        }


        /**
         * Intentionally does nothing with the style it receives.
         */
        @JvmStatic fun onCameraStyleSet(style: Style) {}
        /**
         * setCameraPosition and addDestinationMarker share these ids, so each loaded style carries
         * exactly one destination marker layer.
         */
        private const val SOURCE_ID = "SOURCE_ID"
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"

        @JvmStatic
        fun onMyLocationClicked(fragment: ViewMapFragment, view: View) {
            fragment.setCurrentCameraPosition()
        }

        @JvmStatic
        fun onFindRouteClicked(fragment: ViewMapFragment, view: View) = with(fragment) {
            mLastLocation?.let { location ->
                Toast.makeText(requireContext(), getString(R.string.wait_drawing_route), Toast.LENGTH_SHORT).show()
                binding.progressbar.visibility = View.VISIBLE
                binding.btnFindRoute.visibility = View.INVISIBLE
                getRoute(
                    Point.fromLngLat(location.longitude, location.latitude),
                    Point.fromLngLat(longitude, latitude),
                    DirectionsCriteria.PROFILE_DRIVING
                )
            }
        }

        @JvmStatic
        fun onBackClicked(fragment: ViewMapFragment, view: View) = fragment.onBackPressed()

        @JvmStatic
        fun onSatelliteViewClicked(binding: FragmentViewMapNewBinding, fragment: ViewMapFragment, view: View): Unit? {
            binding.satelliteView.visibility = View.INVISIBLE
            binding.mapboxView.visibility = View.VISIBLE
            return fragment.mMap?.setStyle("mapbox://styles/mapbox/satellite-streets-v11") { fragment.addDestinationMarker(it) }
        }

        @JvmStatic
        fun onStreetsViewClicked(binding: FragmentViewMapNewBinding, fragment: ViewMapFragment, view: View): Unit? {
            binding.satelliteView.visibility = View.VISIBLE
            binding.mapboxView.visibility = View.INVISIBLE
            return fragment.mMap?.setStyle("mapbox://styles/mapbox/streets-v11") { fragment.addDestinationMarker(it) }
        }
    }
}
