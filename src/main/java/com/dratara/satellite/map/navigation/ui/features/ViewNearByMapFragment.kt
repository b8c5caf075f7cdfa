/*
 * Shows a satellite map with one destination taken from the navigation arguments, draws a driving
 * route to it from the user's first location fix, and can hand that route to the turn-by-turn
 * navigation launcher. getPathValue reads the destination into latitude, longitude and placeName
 * before the map is requested, so the style-loaded handler and the first location update both find
 * it set. The first fix starts getRoute, whose callback stores currentRoute, draws it through
 * navigationMapRoute, fills the bottom panel and fits the camera to the route. The companion holds
 * static handlers that take the fragment as a parameter for back, my-location, navigate and
 * style-loaded events. Each fragment lifecycle call is forwarded to the MapView.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.PermissionHelper
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.convertDuration
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentNearbyPlaceMapBinding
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
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.backgroundColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.backgroundOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillOutlineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textField
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textOffset
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.textSize
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import unnamed.NearByMapClickListener
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.MapStyleLoadedDispatcher
import unnamed.StyleLoadedListener
import unnamed.FragmentCallbackFunction

class ViewNearByMapFragment : BaseFragment<FragmentNearbyPlaceMapBinding>(),
    OnMapReadyCallback,
    OnBackPressedListener {

    /**
     * Set in onMapReady and null before it; animateCameraBox and the route drawing in getRoute
     * dereference it with !!, so they assume the map is already ready.
     */
    private var mMap: MapboxMap? = null
    /**
     * Created once, on the first successful route response, and reused for later ones; it is
     * hidden whenever a response carries no route.
     */
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * First route of the last successful response; both launching navigation and fitting the
     * camera read it, and both do nothing while it is null.
     */
    private var currentRoute: DirectionsRoute? = null
    /**
     * Routing profile passed to getRoute; this class only assigns it here, so routes are always
     * requested for driving.
     */
    private var drawRouteCriteria = DirectionsCriteria.PROFILE_DRIVING
    /**
     * Guard that lets onLocationUpdated request a route only once per fragment instance.
     */
    private var isLoaded = false
    /**
     * Destination coordinates parsed from the navigation arguments; they stay 0.0 until
     * getPathValue runs.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Destination name, used both for the toolbar title and as the text label of the map marker.
     */
    private var placeName: String = ""
    /**
     * Duration in milliseconds of the camera move that fits a route on screen.
     */
    private val CAMERA_ANIMATION_DURATION = 1000
    /**
     * Most recent fix from onLocationUpdated; the my-location handler centers on it and does
     * nothing while it is null.
     */
    private var mLastLocation: Location? = null
    private var mapSelectedStyle = 0


    /**
     * Asks the map for the camera that fits the bounds inside the padding (left, top, right,
     * bottom), then animates there over CAMERA_ANIMATION_DURATION. Any exception, including one
     * from a null map or a null camera result hitting !!, is printed and the camera stays where it
     * was.
     */
    private fun animateCameraBox(bounds: LatLngBounds, padding: IntArray) {
        try {
            val position = mMap!!.getCameraForLatLngBounds(bounds, padding)!!
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(position),
                CAMERA_ANIMATION_DURATION
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *This function will show the bottom navigation panel once the route data is loaded
     */
    fun changeUiVisibility() {
        // Called from the network callback, which can arrive after the fragment has left its
        // activity, so the binding is touched only while the fragment is added.
        if (isAdded) {
            // Only a GONE panel is shown; a panel set to INVISIBLE elsewhere stays invisible.
            if (binding.bottomNavigation.main.visibility == View.GONE) {
                binding.bottomNavigation.main.visibility = View.VISIBLE
            }
        }
    }

    /**
     *This function will fetch the values passed in the navigation arguments
     */
    @SuppressLint("SetTextI18n")
    private fun getPathValue() {
        val bundle by navArgs<ViewNearByMapFragmentArgs>()
        val array = bundle.latLong
        array[0].toDouble().also { latitude = it }
        array[1].toDouble().also { longitude = it }
        placeName = array[2]
        val state = array[3]
        // Only a title without a state is shortened. A 35-character name shows its first 28
        // characters plus "..." (31 in all); with a state, the full name and state are shown
        // uncut.
        if (state.isEmpty()) {
            if (placeName.length > 28) {
                binding.toolbar.tvTitle.text =
                    placeName.subSequence(0, 28).toString() + "..."
            } else {
                binding.toolbar.tvTitle.text = placeName
            }

        } else
            binding.toolbar.tvTitle.text = "$placeName, $state"
    }


    /**
     * get route from map box using the long lat of user and the destination
     * @param origin : current position of user
     * @param destination :destination position of user
     * @param drawingRouteProfile : Profile of the route
     */
    private fun getRoute(
        origin: Point?,
        destination: Point?,
        drawingRouteProfile: String
    ) {
        // Without a context nothing happens, and no message is shown.
        context?.let { context ->
            ConnectivityUtils.main {
                // Either missing point ends the request with a toast.
                if (origin == null || destination == null) {
                    context.showShortToast(context.resources.getString(R.string.please_provide_starting_and_destination_points))
                } else {
                    // Prefers the token already set on the Mapbox singleton and falls back to the
                    // one stored in preferences under the given key; if both are null no request
                    // is made and no message is shown.
                    val accessToken =
                        if (Mapbox.getAccessToken() != null) Mapbox.getAccessToken()
                        else
                            SharedPreferences.getMapBoxToken(
                                context,
                                "mapbox_key_On_Program"
                            )
                    accessToken?.let {
                        // Builds the directions request for the given profile and runs it
                        // asynchronously; the result comes back through the Retrofit callback
                        // below.
                        NavigationRoute.builder(context).accessToken(it).origin(origin)
                            .destination(destination).profile(drawingRouteProfile).build()
                            .getRoute(object : Callback<DirectionsResponse> {
                                // Network or parsing failure: a "no route" toast is shown only
                                // while mContext is non-null, and the error is logged. Any route
                                // drawn earlier is left on the map.
                                override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {

                                        mContext?.let { context ->
                                            Toast.makeText(
                                                context,
                                                getString(R.string.no_route_found),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                        Log.e("tag", "Error: " + t.message)
                                }

                                @SuppressLint("RestrictedApi", "SetTextI18n")
                                override fun onResponse(
                                    call: Call<DirectionsResponse>,
                                    response: Response<DirectionsResponse>
                                ) {
                                    Log.d("tag", "Response code: " + response.code())
                                    // Retrofit gives a null body for unsuccessful responses. In
                                    // that case the route line and its arrow are hidden, but
                                    // currentRoute keeps any earlier route, so navigation and
                                    // camera fitting would still use it.
                                    if (response.body() == null) {
                                        navigationMapRoute?.let { it1 ->
                                            it1.updateRouteVisibilityTo(false)
                                            it1.updateRouteArrowVisibilityTo(false)
                                        }
                                        Log.d(
                                            "tag",
                                            "No routes found, make sure you set the right user and access token."
                                        )
                                        return
                                    } else if (response.body()!!.routes().size < 1) {
                                        navigationMapRoute?.let { it1 ->
                                            it1.updateRouteVisibilityTo(false)
                                            it1.updateRouteArrowVisibilityTo(false)
                                        }
                                        Log.d("tag", "No routes found")
                                        return
                                    }
                                    // Any exception while drawing the route or filling the panel
                                    // is printed and swallowed, so the panel may stay hidden.
                                    try {
                                        // Only the first route is used; alternatives in the
                                        // response are ignored.
                                        currentRoute = response.body()!!.routes()[0]

                                        // The Directions API reports distance in meters and
                                        // duration in seconds.
                                        val distance = currentRoute?.distance() ?: null
                                        // An existing route layer is hidden before the new route
                                        // is added; otherwise the layer is created here, once,
                                        // bound to this map view and map.
                                        if (navigationMapRoute != null) {
                                            navigationMapRoute?.let { it1 ->
                                                it1.updateRouteVisibilityTo(false)
                                                it1.updateRouteArrowVisibilityTo(false)
                                            }
                                        } else {
                                            navigationMapRoute =
                                                NavigationMapRoute(
                                                    null,
                                                    binding.mapView,
                                                    mMap!!,
                                                    R.style.CustomNavigationMapRoute
                                                )

                                        }
                                        navigationMapRoute!!.addRoute(currentRoute)

                                        val duration = currentRoute?.duration()
                                        if (distance != null && duration != null) {

                                            binding.bottomNavigation.txtDuration.text =
                                                (duration.convertDuration() + " ")
                                            // Meters are divided by 1000 and printed with two
                                            // decimals, so 12345.6 becomes "(12.35/Km)".
                                            // String.format uses the default locale, so the
                                            // decimal separator can be a comma.
                                            binding.bottomNavigation.txtDistance.text =
                                                ("(" + String.format(
                                                    "%.2f",
                                                    distance / 1000
                                                ) + "/Km)")
                                        } else {
                                            // When distance or duration is missing, only the
                                            // distance text changes; the duration text keeps
                                            // whatever it held before.
                                            binding.bottomNavigation.txtDistance.text =
                                                getString(R.string.unknown)
                                        }
                                        // requireActivity throws if the fragment has been detached
                                        // by now; that exception is caught by the surrounding try.
                                        requireActivity().runOnUiThread {
                                            changeUiVisibility()
                                        }
                                        // Fits the camera to the route just stored in
                                        // currentRoute.
                                        boundCameraToRoute()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            })

                    }
                }
            }
        }
    }

    /**
     *set up the listeners of the clicks
     */
    private fun setUpEventListeners() {
        // Reads the destination first; onViewCreated calls this method before getMapAsync, so the
        // map callbacks see real coordinates instead of 0.0.
        getPathValue()
        binding.toolbar.btnBack.setOnClickListener(NearByMapClickListener(this, 0))

        binding.btnMyLocation.setOnClickListener(NearByMapClickListener(this, 1))


        with(ExtensionUtils) {
            // setOnOneClickListener is declared inside ExtensionUtils, so it is only in scope
            // within this with block; the click is forwarded to a FragmentCallbackFunction built
            // with this fragment and 11.
            binding.bottomNavigation.ivNavigation.setOnOneClickListener(action = FragmentCallbackFunction(this@ViewNearByMapFragment, 11)::invoke)
        }
    }

    /**
     *this function will start the navigation activity
     */
    private fun startNavigationActivity() {
        // Without the notification permission, it requests Constants.PERMISSIONS_ANDROID_13 and
        // returns; this call does not launch navigation afterwards, so a later call is needed.
        if (!PermissionHelper.notificationPermissionGranted(requireContext())) {
            ActivityCompat.requestPermissions(
                requireActivity(), Constants.PERMISSIONS_ANDROID_13, Constants.REQUEST_CODE_PERMISSIONS
            )
            return
        }
        try {
            // Nothing is launched until a route has been received.
            currentRoute?.let { directionsRoute ->
                val options = NavigationLauncherOptions.builder()
                    .directionsRoute(directionsRoute)
                    .build()
                NavigationLauncher.startNavigation(requireActivity(), options)
            }
        } catch (e: NullPointerException) {
        }
    }

    /**
     *this function will fit the camera to the bounds of the route
     */
    fun boundCameraToRoute() {
        // Route geometry is an encoded polyline with 6-digit precision, so precision 6 must match
        // what the request returns. A null geometry throws at !!, and only
        // InvalidLatLngBoundsException is caught below.
        currentRoute?.let { route ->
            val routeCoords = LineString.fromPolyline(
                route.geometry()!!,
                6
            ).coordinates()
            val bboxPoints: MutableList<LatLng> = ArrayList()
            for (point in routeCoords) {
                // GeoJSON points are longitude-first, while LatLng takes latitude first; the
                // values are swapped here by name.
                bboxPoints.add(LatLng(point.latitude(), point.longitude()))
            }
            // A bounding box needs at least two points, so a one-point route leaves the camera
            // unchanged.
            if (bboxPoints.size > 1) {
                try {
                    val bounds = LatLngBounds.Builder().includes(bboxPoints).build()
                    // Top padding is twice the bottom panel's height: a 120 px panel gives 240 px.
                    // A panel that has not been laid out yet has height 0, so the top padding is
                    // then 0.
                    val padding =
                        intArrayOf(50, binding.bottomNavigation.main.height * 2, 50, 100)
                    // left, top, right, bottom
                    animateCameraBox(bounds, padding)
                } catch (exception: InvalidLatLngBoundsException) {
                    exception.printStackTrace()
                }
            }

        }
    }

    /**
     * Inflates the layout binding that the base class exposes as binding.
     */
    override fun getViewBinding(): FragmentNearbyPlaceMapBinding = FragmentNearbyPlaceMapBinding.inflate(layoutInflater)

    /**
     * The route is requested only on the first location fix once the view has read the
     * destination (a cached fix arrives in onCreate), because isLoaded is set before the call. Later updates only refresh mLastLocation and show the my-location button.
     * Point.fromLngLat takes longitude first, then latitude.
     */
    override fun onLocationUpdated(location: Location) {
        mLastLocation = location
        // The my-location button is made visible on the first fix and stays visible.
        binding.btnMyLocation.visibility = View.VISIBLE
        if (mLastLocation != null && view != null) {
            if (!isLoaded) {
                isLoaded = true
                getRoute(
                    Point.fromLngLat(
                        mLastLocation!!.longitude,
                        mLastLocation!!.latitude
                    ), Point.fromLngLat(longitude, latitude), drawRouteCriteria
                )
            }
        }
    }

    /**
     * Reached from handleBackClick and from BlankFragment while this fragment is registered there;
     * it defers to the activity's dispatcher.
     */
    override fun onBackPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // MapView needs every host lifecycle event forwarded to it; this and the overrides below
        // each pass one on.
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    override fun onMapReady(mapboxMap: MapboxMap) {
        // The location component is activated before the permission check. Without fine or coarse
        // permission only tracking is skipped; the compass and the move to the destination still run.
        this.mMap = mapboxMap
        // Location setup and the destination marker wait for a loaded style, because
        // LocationComponentActivationOptions is built from the Style object.
        mapboxMap.setStyle(
            Style.SATELLITE_STREETS, StyleLoadedListener(this, 8)
        )


    }

    override fun onPause() {
        binding.mapView.onPause()
        // Unregisters this fragment as BlankFragment's back listener while paused; onResume
        // registers it again.
        BlankFragment.setBackpressedlistener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        BlankFragment.setBackpressedlistener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // A failure in the map view's start is printed rather than thrown, so the fragment
        // continues to start.
        try {
            binding.mapView.onStart()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        // The map view is stopped before the fragment's own stop, mirroring onStart, where it
        // starts after.
        binding.mapView.onStop()
        super.onStop()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile selector is hidden, which fits drawRouteCriteria never changing from
        // driving.
        binding.bottomNavigation.layoutProfiler.visibility = View.GONE
        // The banner is shown only when the stored flag is true; a missing context or false flag
        // hides its container.
        if (context?.let {
                SharedPreferences.getBoolean(
                    it,
                    AdsConfig.keyAdmobBannerNearbyPlacesEnabled
                )
            } == true
        ) {
            showBanner2(binding.tvAdHeading, binding.flBannerContainer)
        } else {
            binding.flBannerContainer.visibility = View.GONE
        }
        setUpEventListeners()
        // MapView.onCreate must run before getMapAsync; onMapReady is delivered to this fragment
        // through getMapAsync.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        Log.d("thisComeOrNot", "onViewCreated: ")
        inintBinding()
    }

    private fun inintBinding() {

    }

    companion object {
        @JvmStatic
        fun onNavigateClick(fragment: ViewNearByMapFragment, view: View): Unit? {
            with(fragment) {
                // Navigation is started only when ensureLocationReady returns 0 and the fragment
                // is still attached; any other result does nothing here.
                if (ensureLocationReady() == 0 && isAdded) {
                    startNavigationActivity()
                }
            }
            return Unit
        }

        @JvmStatic
        fun onMapStyleLoaded(fragment: ViewNearByMapFragment, style: Style) {
            with(fragment) {
                if (isAdded) {
                    context?.let { context ->
                        val locationComponent: LocationComponent? = mMap?.locationComponent
                        locationComponent?.activateLocationComponent(
                            LocationComponentActivationOptions.builder(context, style).build()
                        )
                        // Location tracking is only enabled when a location permission is granted
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            locationComponent?.setLocationComponentEnabled(true)
                            locationComponent?.setCameraMode(CameraMode.TRACKING)
                            locationComponent?.setRenderMode(RenderMode.COMPASS)
                        }
                        mMap?.uiSettings?.setCompassEnabled(true)
                        mMap?.uiSettings?.setCompassGravity(Gravity.START)
                        // Centers on the destination, not on the user; the route camera fit
                        // happens later, in getRoute.
                        setCameraPosition(latitude, longitude)
                    }
                }
            }
        }


        @JvmStatic fun onDefaultStyleLoaded(style: Style) {}
        /**
         * The image, source and layer built in setCameraPosition share these IDs. The layer finds
         * its data by SOURCE_ID, and the literal "ICON_ID" passed to iconImage must keep matching
         * ICON_ID's value.
         */
        private const val SOURCE_ID = "SOURCE_ID"
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"

        @JvmStatic
        fun handleBackClick(fragment: ViewNearByMapFragment, view: View) = fragment.onBackPressed()

        @JvmStatic
        fun onMyLocationClick(fragment: ViewNearByMapFragment, view: View) {
            fragment.mLastLocation?.let {
                fragment.setCameraPosition(it)
            }
        }
    }
    /**
     * Clears existing annotations, animates over 4000 ms to zoom 15 on the given point, then sets
     * a new satellite-streets style. That style carries the default marker image, a GeoJSON source
     * with one point and a symbol layer labelled with placeName. requireContext throws if the
     * fragment is detached; onMapStyleLoaded checks isAdded before calling this.
     */
    @SuppressLint("PrivateResource")
    private fun setCameraPosition(latitude: Double, longitude: Double) {

        if(mMap!=null){
            mMap?.clear()
            mMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(
                        LatLng(
                            latitude, longitude
                        )
                    ).zoom(15.0).build()
                ), 4000
            )
            val symbolLayerIconFeatureList = ArrayList<Feature>()
            // Point.fromLngLat takes longitude first, so the arguments are swapped relative to
            // this method's parameters.
            symbolLayerIconFeatureList.add(
                Feature.fromGeometry(
                    Point.fromLngLat(
                        longitude, latitude
                    )
                )
            )
            mMap?.apply {
                setStyle(
                    Style.Builder().fromUri(Style.SATELLITE_STREETS)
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
                            SymbolLayer(LAYER_ID, SOURCE_ID).withProperties(
                                iconImage("ICON_ID"),
                                iconAllowOverlap(false),
                                iconIgnorePlacement(false),
                                textField(placeName),
                                textSize(14f),
                                fillOutlineColor(requireContext().getColor(R.color.colorPrimary)),
                                textColor(Color.WHITE),
                                backgroundOpacity(0f),
                                fillColor(Color.BLACK),
                                backgroundColor(Color.BLACK),
                                textOffset(arrayOf(0f, -3f)),
                                iconIgnorePlacement(true),
                                iconAllowOverlap(false),
                                iconOffset(arrayOf(0f, -8f))
                            )

                        ),
                    MapStyleLoadedDispatcher(4))




            }
        }

    }
    /**
     * Overload for a device fix: it moves to zoom 15 only when the map is ready and then calls
     * removeLocationCallback; with no map it does nothing, including not removing the callback.
     */
    private fun setCameraPosition(location: Location) {
        mMap?.let {
            val lat = location.latitude
            val lng = location.longitude
            it.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15.0))
            removeLocationCallback()
        }
    }
}
