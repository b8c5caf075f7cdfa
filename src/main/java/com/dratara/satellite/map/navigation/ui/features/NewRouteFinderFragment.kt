/*
 * Runs a route-planning screen on a map view that the host activity owns. The user's location
 * becomes the route origin and is reverse-geocoded into the origin text field. A searched Address
 * arriving through the activity-scoped RecentViewModel becomes the destination and triggers
 * getRoute. getRoute first checks routeCache, keyed by origin, destination and profile; on a miss
 * it asks the Mapbox directions service, caches the first route and hands it to handleRoute.
 * handleRoute draws the line, fills in distance and duration, shows the travel-mode options and
 * fits the camera to the route. The mode buttons switch the profile and request again, and the
 * navigate button launches turn-by-turn navigation with currentRoute; the location puck and
 * navigationMapRoute exist only after the map style has loaded.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.google.firebase.perf.metrics.AddTrace
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.api.searchapi.Address
import com.dratara.satellite.map.navigation.database.NorveRaViewModel
import com.dratara.satellite.map.navigation.database.RouteInfo
import com.dratara.satellite.map.navigation.database.recent.RecentViewModel
import com.dratara.satellite.map.navigation.maputils.MapViewModel
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.DialogUtils
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.dratara.satellite.map.navigation.utils.MapTypeDialogHelper
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.PermissionHelper
import com.dratara.satellite.map.navigation.utils.SaveRouteCallback
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.convertDuration
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentRouteFinderNewBinding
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
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property.ICON_ANCHOR_BOTTOM
import com.mapbox.mapboxsdk.style.layers.Property.LINE_CAP_ROUND
import com.mapbox.mapboxsdk.style.layers.Property.LINE_JOIN_ROUND
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAnchor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.lifecycle.Observer
import unnamed.NewRouteFinderClickListener
import unnamed.NewRouteFinderDispatcher
import unnamed.StyleLoadedDispatcher
import unnamed.MapStyleLoadedDispatcher
import unnamed.ScreenInvoker
import unnamed.StyleLoadedListener

class NewRouteFinderFragment : BaseFragment<FragmentRouteFinderNewBinding>(),
    OnBackPressedListener, SaveRouteCallback, MapTypeDialogHelper.MapTypeSelectionListener {
    //ui
    private lateinit var mapTypeDialogHelper: MapTypeDialogHelper

     /**
      * The route last handled on this screen, or null before any route arrives. getRoute's
      * response handler and handleRoute both write it. boundCameraToRoute reads it to fit the
      * camera, and startNavigationActivity reads it to start navigation.
      */
     var currentRoute: DirectionsRoute? = null

    //location
     var mLastLocation: Location? = null

    //map
    private var mMap: MapboxMap? = null
    /**
     * The MapView taken from HomeMainActivity and re-parented into this fragment's container. It
     * is null when the host is not a HomeMainActivity, and then handleMapStyleLoaded leaves
     * navigationMapRoute null as well.
     */
    private var parentMapView: MapView? = null
    private lateinit var mapViewModel: MapViewModel
    /**
     * Built in handleMapStyleLoaded on the shared parent MapView. Failed route responses hide its
     * route and arrow, and onDestroyView removes the route and clears the reference.
     */
    var navigationMapRoute: NavigationMapRoute? = null
    private lateinit var mapView: FrameLayout


    /**
     * The style URI that the map currently uses. onMapTypeSelected replaces it, and
     * getAddressForNavigationLocation passes it on so the destination marker is added on top of
     * the chosen style.
     */
    private var mapStyle: String = "mapbox://styles/mapbox/streets-v11"

    //view models
    private var saveRouteViewModel: NorveRaViewModel? = null
    /**
     * This view model is scoped to the activity, so other screens and this one share getAddress.
     * onDestroyView posts null to it so that an address already handled is not delivered again to
     * a later view.
     */
    private val recentViewModel: RecentViewModel by activityViewModels()

    //map extra variables
    private var originPoint: Point? = null
    /**
     * The destination is kept twice: as a Point, which takes longitude first, and as a LatLng,
     * which takes latitude first. setDestinationCameraPosition sets both from the same two values.
     */
    private var destinationPoint: Point? = null
    private var destinationLatLng: LatLng? = null
    private var originLatLng: LatLng? = null

    private var sourceLatitude: Double = 0.0
    /**
     * Together with destinationLongitude, this is written only in setDestinationCameraPosition and
     * is copied into RouteInfo on save. Both values stay 0.0 until a destination has been chosen.
     */
    private var destinationLatitude: Double = 0.0
    private var sourceLongitude: Double = 0.0
    private var destinationLongitude: Double = 0.0

    //map variables flags
    private var savedRouteToDb: Boolean = false
    private var isCurrentLocation: Boolean = false
    private var savedValue: Boolean = false
    /**
     * updateIconBackground highlights the button whose index equals this value, so exactly one of
     * the four is highlighted. A value outside 0–3 would leave all four unselected. It starts at
     * 0, so the car button is highlighted first.
     */
    private var selectedIcon: Int = 0 // 0 is Car, 1 is Bike, 2 is Bicycle, 3 is Walk
    /**
     * Set to true once navigation has been launched, which blocks a second launch. onResume resets
     * it when the screen comes back, and so does a NullPointerException during the launch.
     */
    private var isAlreadyClicked = false
    private var placeAdded = false

    /**
     * The Mapbox directions profile used for the next request; the default is "driving". It is
     * also part of the routeCache key. A new destination reuses the last profile chosen, because
     * setDestinationCameraPosition passes this value on.
     */
    private var drawRouteCriteria: String = "driving"

    // Caching for route information
    val routeCache: MutableMap<Triple<Point, Point, String>, DirectionsRoute> = HashMap()

    /**
     * All four route-mode events share this one timestamp. A tap on any mode within 2000 ms of the
     * last accepted tap on any mode is therefore ignored.
     */
    private var mLastClickTime: Long = 0
    /**
     * Returns the lazily created binding, so the base class and this class work on the same
     * instance.
     */
    override fun getViewBinding() = bindingNewRouteFragment

    /**
     * The binding is built on first access from the ScreenInvoker supplier, cast without a type
     * check. onCreateView and every later access reuse that single instance for the life of the
     * fragment object.
     */
    @Suppress("UNCHECKED_CAST")
    private val bindingNewRouteFragment: FragmentRouteFinderNewBinding by lazy(ScreenInvoker(this, 6) as () -> FragmentRouteFinderNewBinding)

    /**
     * A debounce guards the request. With an accepted tap at 10000 ms, a tap at 11500 ms gives
     * 1500 < 2000 and returns at once; a tap at 12100 ms passes. The profile changes only once the
     * debounce passes.
     */
    private fun bicycleRouteDrawEvent() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        drawRouteCriteria = "cycling"
        // The profile has already been stored at this point. If ensureLocationReady() returns
        // something other than 0, no request is made now, but the next request still uses
        // "cycling".
        if (ensureLocationReady() == 0) {
            getRoute(originPoint, destinationPoint, drawRouteCriteria)
        }
    }

    /**
     * The motorbike mode asks for the "driving-traffic" profile. onViewCreated hides its button,
     * so only code that calls this directly can reach it.
     */
    private fun bikeRouteDrawEvent() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        drawRouteCriteria = "driving-traffic"
        if (ensureLocationReady() == 0) {
            getRoute(originPoint, destinationPoint, drawRouteCriteria)
        }
    }

    /**
     * Same debounce-then-request sequence as the other modes, with the "walking" profile.
     */
    private fun walkRouteDrawEvent() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        drawRouteCriteria = "walking"
        if (ensureLocationReady() == 0) {
            getRoute(originPoint, destinationPoint, drawRouteCriteria)
        }
    }

    /**
     * Passes the literal "driving", which equals the value it has just stored, so the cache key
     * matches later car requests.
     */
    private fun carRouteDrawEvent() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // Like the other modes, the profile is switched to "driving" before the location check.
        drawRouteCriteria = "driving"
        if (ensureLocationReady() == 0) {
            getRoute(originPoint, destinationPoint, "driving")
        }
    }

    /**
     * Shows the save button on every call. The bottom panel is revealed, and the placeholder
     * hidden, only while the panel is gone, so a second route leaves an already visible panel
     * alone.
     */
    private fun changeUiVisibility() {
        bindingNewRouteFragment.fabSave.visibility = View.VISIBLE
        if (bindingNewRouteFragment.bottomNavigation.main.visibility == View.GONE) {
            bindingNewRouteFragment.bottomNavigation.main.visibility = View.VISIBLE
            bindingNewRouteFragment.routeDrawPlaceHolder.visibility = View.GONE
        }
    }

    /**
     * Shows the travel-mode options once handleRoute has a route to show.
     */
    private fun visibleViewsRouteDrawingOptions() {
        bindingNewRouteFragment.bottomNavigation.layoutProfiler.visibility = View.VISIBLE
    }

    /**
     * Hides the travel-mode options. Both a new search and a failed request call it, so the
     * options come back only after handleRoute draws a route.
     */
    fun goneViewsRouteDrawingOptions() {
        placeAdded = false
        bindingNewRouteFragment.bottomNavigation.layoutProfiler.visibility = View.GONE
    }

    // Save route callbacks
    override fun onSuccess(message: String) {
            // The message argument is not used; a fixed "saved" string is shown instead.
            val value = resources.getString(R.string.saved_successfully)
            showShortToast(value)
    }

    override fun onError(message: String) {
            // A fixed "already saved" string is shown for every error, whatever the message says.
            val value = resources.getString(R.string.already_saved)
            showShortToast(value)
    }

    /**
     * setStyle is called without a callback, so handleMapStyleLoaded is not run again for this
     * style. Loading a new style also replaces the layers added at runtime, such as the route line
     * and the destination marker.
     */
    override fun onMapTypeSelected(mapStyle: String) {
        this.mapStyle = mapStyle
        mMap?.setStyle(mapStyle)
    }


    /**
     * Each mode handler stores the index and repaints the buttons before trying the request. The
     * highlight therefore moves even when the debounce drops the request.
     */
    private fun handleWalkClick(view: View) {
        selectedIcon = 3
        updateIconBackground()
        walkRouteDrawEvent()
    }

    private fun handleCarClick(view: View) {
        selectedIcon = 0
        updateIconBackground()
        carRouteDrawEvent()
    }

    private fun handleBikeClick(view: View) {
        selectedIcon = 1
        updateIconBackground()
        bikeRouteDrawEvent()
    }

    private fun handleBicycleClick(view: View) {
        selectedIcon = 2
        updateIconBackground()
        bicycleRouteDrawEvent()
    }

    /**
     * Opens the search screen. This screen reads destinations only from
     * recentViewModel.getAddress, which getAddressFromSearch observes.
     */
    private fun handleSearchClick(view: View) {
        findNavController().navigate(R.id.searchSuggestionFragment)
    }

    /**
     * Passes the current style and this fragment as the listener. The user's choice comes back
     * through onMapTypeSelected.
     */
    private fun handleMapTypeClick(view: View) {
        mapTypeDialogHelper.showMapTypes(mapStyle,this)
    }

    /**
     * The saved origin comes from Constants.lastKnownLocation, not from originPoint. Nothing is
     * saved until a location fix exists. The place names are the current text-field contents, the
     * destination coordinates are 0.0 if none was chosen, and the result arrives at onSuccess or
     * onError.
     */
    private fun handleSaveRouteClick(view: View) {
        Constants.lastKnownLocation?.let {
            saveRouteViewModel?.saveRoute(
                RouteInfo(
                    DataUtils.getSavedRouteId(),
                    bindingNewRouteFragment.etCurrentLoc.text.toString(),
                    bindingNewRouteFragment.etDestinationLoc.text.toString(),
                    it.latitude, it.longitude,
                    destinationLatitude,
                    destinationLongitude
                ), this
            )
        }
    }

    /**
     * Navigation starts only when ensureLocationReady() returns 0 and no launch is already in
     * progress.
     */
    private fun handleNavigateClick(view: View) {
        if (ensureLocationReady() == 0 && !isAlreadyClicked) {
            startNavigationActivity()
        }
    }

    override fun onLocationUpdated(location: Location) {
        // Location updates handling
        Constants.lastKnownLocation = location
        // Each fix overwrites the origin and stores the location globally for saving. It does not
        // request a new route, so a route already drawn keeps its earlier origin until the mode or
        // the destination changes.
        mLastLocation = location
        // Point.fromLngLat takes longitude first, unlike the LatLng built just below.
        originPoint =
            Point.fromLngLat(mLastLocation!!.longitude, mLastLocation!!.latitude)
        originLatLng =
            LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
        // Reverse-geocoding ends in setCurrentCameraPosition, which recenters the camera and calls
        // removeLocationCallback.
        getLocationAddress(mLastLocation!!.latitude, mLastLocation!!.longitude)
    }

    /**
     * Stores the map and reloads the current style, passing a StyleLoadedDispatcher as the
     * style-loaded callback. The location component can only be activated once a style exists.
     */
    private fun handleMapReady(mMap: MapboxMap?) {
        this.mMap = mMap
        Log.d("thisViewISCalledOrNotCalledHere", "onCreateView: $mMap")
        this.mMap?.setStyle(mapStyle, StyleLoadedDispatcher(5, this, mMap))
    }

    /**
     * Activates the location component with the loaded style. Without a location permission it
     * returns right after activation, so the puck stays disabled and navigationMapRoute is not
     * created. When parentMapView is set, map must be non-null because it is dereferenced with !!.
     */
    private fun handleMapStyleLoaded(map: MapboxMap?,style: Style) {
        //style loaded

        val locationComponent = mMap?.locationComponent
        locationComponent?.let {
            it.activateLocationComponent(
                LocationComponentActivationOptions.builder(requireContext(), style).build()
            )
        }
        // The early return happens only when both fine and coarse location are denied; either
        // permission alone is enough to continue.
        if (ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        locationComponent?.isLocationComponentEnabled = true
        // TRACKING makes the camera follow the puck, and COMPASS draws the puck with the device
        // heading. The compass widget is placed on the left.
        locationComponent?.cameraMode = CameraMode.TRACKING
        locationComponent?.renderMode = RenderMode.COMPASS
        mMap?.uiSettings?.isCompassEnabled = true
        mMap?.uiSettings?.compassGravity = Gravity.LEFT
        // The route helper is attached to the shared MapView that the activity owns. Without that
        // view the helper stays null, and the null checks elsewhere skip it.
        navigationMapRoute = if (parentMapView != null) {
            HomeMainActivity.getNavigationMapRoute(parentMapView!!, map!!)
        } else null
    }

    /**
     * Animates over 2000 ms to zoom 15 on the given location and then calls
     * removeLocationCallback. A null location does nothing at all, and the callback stays
     * registered.
     */
    fun setCurrentCameraPosition(location: Location?) {
        if (location != null) {
            mMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(location.latitude, location.longitude))
                        .zoom(15.0)
                        .build()
                ), 2000
            )
            removeLocationCallback()
        }
    }


    /**
     * PrivateResource is suppressed because the marker bitmap is a drawable from the Mapbox SDK.
     */
    @SuppressLint("PrivateResource")
    fun setDestinationCameraPosition(
        lat: Double,
        lng: Double,
        mapStyle: String?
    ) {

        // Initialize latitude and longitude variables
        destinationLatitude = lat
        destinationLongitude = lng
        destinationPoint = Point.fromLngLat(destinationLongitude, destinationLatitude)
        destinationLatLng = LatLng(destinationLatitude, destinationLongitude)
        // The route is requested before the style is rebuilt. If no location fix has set
        // originPoint yet, getRoute shows the "provide starting and destination points" toast.
        getRoute(originPoint, destinationPoint, drawRouteCriteria)

        mMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(LatLng(destinationLatitude, destinationLongitude)) // Sets the new camera position
                    .zoom(10.0) // Sets the zoom
                    .build()
            ), 2000
        )// Creates a CameraPosition from the builder
        // A single-point feature collection holds the destination marker. Anchoring at the bottom
        // puts the pin's tip on the point, and allowing overlap while ignoring placement keeps it
        // drawn even where it collides with labels.
        val symbolLayerIconFeatureList: MutableList<Feature> = ArrayList()
        symbolLayerIconFeatureList.add(
            Feature.fromGeometry(
                Point.fromLngLat(
                    destinationLongitude,
                    destinationLatitude
                )
            )
        )
        // Setting a whole built style replaces the current one, adding the marker image, source
        // and layer under the companion IDs. MapStyleLoadedDispatcher(0) is the callback.
        mMap?.let {
            it.setStyle(
                Style.Builder().fromUri(mapStyle)
                    .withImage(
                        ICON_ID,
                        BitmapFactory.decodeResource(
                            context?.resources,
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
                            iconImage(ICON_ID),
                            iconAllowOverlap(true),
                            iconIgnorePlacement(true),
                            iconAnchor(ICON_ANCHOR_BOTTOM)
                        )
                    ), MapStyleLoadedDispatcher(0)
            )
        }
    }

    /**
     * The inflater and container are not used; the view comes from the lazy binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return bindingNewRouteFragment.root
    }

    @AddTrace(enabled = true, name = "RouteFinder_onViewCreated")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews later sets another listener on btnBack, which replaces this one.
        binding.btnBack.setOnClickListener(NewRouteFinderClickListener(this, 2))
        bindingNewRouteFragment.bottomNavigation.bikeBtn.visibility = View.GONE // Hide bike button
        // The map view is attached and observed before the address observer is registered in
        // getAddressFromSearch.
        getMapInstance()
        bindViews()
        clickListeners()
        goneViewsRouteDrawingOptions()
        getAddressFromSearch()
        // Created last, so the map-type button works only once onViewCreated has returned.
        mapTypeDialogHelper = MapTypeDialogHelper(this)
    }

    @AddTrace(enabled = true, name = "RouteFinder_getMapInstance")
    private fun getMapInstance() {
        mapView = bindingNewRouteFragment.mapView
        activity?.let {
            parentMapView = (it as? HomeMainActivity)?.mapView
            if(parentMapView?.parent != null){
                (parentMapView!!.parent as ViewGroup).removeView(parentMapView)
            }
            mapView.addView(parentMapView)
            mapViewModel = ViewModelProvider(it)[MapViewModel::class.java]
            // Observes with the view's lifecycle, so emissions stop after onDestroyView. Each map
            // value is passed to a NewRouteFinderDispatcher built with code 5.
            mapViewModel.map.observe(viewLifecycleOwner, Observer { NewRouteFinderDispatcher(this, 5).invoke(it) })
        }

    }

    private fun bindViews() {
        bindingNewRouteFragment.btnBack.setOnClickListener(NewRouteFinderClickListener(this, 3))
        // This view model is scoped to the fragment, unlike the activity-scoped RecentViewModel
        // and MapViewModel.
        saveRouteViewModel = ViewModelProvider(this)[NorveRaViewModel::class.java]
        showBanner()
    }

    private fun handleBackButtonClick(view: View) {
        onBackPressed()
    }

    /**
     * The ExtensionUtils one-click listener is used for the search field, the map-type button and
     * the mode buttons. The navigate button passes 700 as an explicit first argument.
     * updateIconBackground paints the starting selection, which is car.
     */
    private fun clickListeners() {
        with(ExtensionUtils) {
            bindingNewRouteFragment.etDestinationLoc.setOnOneClickListener(action = NewRouteFinderDispatcher(this@NewRouteFinderFragment, 7)::invoke)
            bindingNewRouteFragment.mapViewType.setOnOneClickListener(action = NewRouteFinderDispatcher(this@NewRouteFinderFragment, 8)::invoke)
            bindingNewRouteFragment.bottomNavigation.carBtn.setOnOneClickListener(action = NewRouteFinderDispatcher(this@NewRouteFinderFragment, 0)::invoke)
            bindingNewRouteFragment.bottomNavigation.bikeBtn.setOnOneClickListener(action = NewRouteFinderDispatcher(this@NewRouteFinderFragment, 1)::invoke)
            bindingNewRouteFragment.bottomNavigation.bicyleBtn.setOnOneClickListener(action = NewRouteFinderDispatcher(this@NewRouteFinderFragment, 2)::invoke)
            bindingNewRouteFragment.bottomNavigation.ibWalk.setOnOneClickListener(action = NewRouteFinderDispatcher(this@NewRouteFinderFragment, 3)::invoke)
            updateIconBackground()
            bindingNewRouteFragment.bottomNavigation.ivNavigation.setOnOneClickListener(700, NewRouteFinderDispatcher(this@NewRouteFinderFragment, 4)::invoke)
        }
        // The save and my-location buttons use plain click listeners, with no one-click wrapper.
        bindingNewRouteFragment.fabSave.setOnClickListener(NewRouteFinderClickListener(this, 0))
        bindingNewRouteFragment.btnMyLocation.setOnClickListener(NewRouteFinderClickListener(this, 1))
    }

    /**
     * Example: with selectedIcon = 2, bicyleBtn gets bg_route_option and ic_bycycle. The other
     * three get background 0, which clears their background, and their unselected icons.
     */
    private fun updateIconBackground() {
        bindingNewRouteFragment.bottomNavigation.carBtn.setBackgroundResource(if (selectedIcon != 0) 0 else R.drawable.bg_route_option)
        bindingNewRouteFragment.bottomNavigation.bikeBtn.setBackgroundResource(if (selectedIcon != 1) 0 else R.drawable.bg_route_option)
        bindingNewRouteFragment.bottomNavigation.bicyleBtn.setBackgroundResource(if (selectedIcon != 2) 0 else R.drawable.bg_route_option)
        bindingNewRouteFragment.bottomNavigation.ibWalk.setBackgroundResource(if (selectedIcon != 3) 0 else R.drawable.bg_route_option)
        bindingNewRouteFragment.bottomNavigation.carBtn.setImageResource(if (selectedIcon == 0) R.drawable.ic_car_new else R.drawable.ic_car_unselected_new)
        bindingNewRouteFragment.bottomNavigation.bikeBtn.setImageResource(if (selectedIcon == 1) R.drawable.ic_motorbike else R.drawable.ic_motorbike_unselected)
        bindingNewRouteFragment.bottomNavigation.bicyleBtn.setImageResource(if (selectedIcon == 2) R.drawable.ic_bycycle else R.drawable.ic_bycycle_unselected)
        bindingNewRouteFragment.bottomNavigation.ibWalk.setImageResource(if (selectedIcon == 3) R.drawable.ic_walk_new else R.drawable.ic_walk_new_unselected)
    }


    /**
     * Both the cache-hit path and the network path arrive here. The order is: hide the map-type
     * button, draw the line, fill in the text, show the panel and options, then fit the camera. An
     * exception is only printed, so any steps already done before it stay applied.
     */
    fun handleRoute(currentRoute: DirectionsRoute?) {
        try {
            // A null argument also clears the stored route that navigation would use.
            this.currentRoute = currentRoute
            currentRoute?.let {
                bindingNewRouteFragment.mapViewType.visibility = View.GONE
                drawCustomLine(currentRoute) // Call the custom drawing method
                updateUIWithRouteInformation(currentRoute)
                changeUiVisibility()
                visibleViewsRouteDrawingOptions()
                boundCameraToRoute()
            } ?: run {
                Log.d("handleRoute", "Current route is null.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @AddTrace(enabled = true, name = "RouteFinder_getRoute")
    private fun getRoute(origin: Point?, destination: Point?, drawingRouteProfile: String) {
        val context = context
        context?.let { ctx ->
            ConnectivityUtils.main {
                if (origin != null && destination != null) {
                    // Generate a unique cache key based on source, destination, and profile
                    val cacheKey = Triple(origin, destination, drawingRouteProfile)
                    var cachedRoute = routeCache[cacheKey]
                    // On a cache hit there is no dialog and no network call.
                    if (cachedRoute != null) return@main handleRoute(cachedRoute)

                    // A progress dialog opens here. Every later path — response, failure and
                    // missing token — dismisses it and marks it as not showing.
                    DialogUtils.showRouteDialog(ctx)
                    var token: String? = null
                    // Uses the SDK's token when one is set, and otherwise reads a token from
                    // preferences.
                    if (Mapbox.getAccessToken() != null) {
                        token = Mapbox.getAccessToken()
                    } else {
                        // Fall back to the token stored in preferences
                        token = SharedPreferences.getMapBoxToken(ctx, "mapbox_key_On_Program")
                    }
                    if (token != null) {
                        // Builds a directions request for the chosen profile. The callback runs
                        // later, once the request completes.
                        NavigationRoute.builder(ctx).accessToken(token).origin(origin)
                            .destination(destination).profile(drawingRouteProfile).build()
                            .getRoute(object : Callback<DirectionsResponse?> {

                                @SuppressLint("RestrictedApi", "SetTextI18n")
                                override fun onResponse(
                                    call: Call<DirectionsResponse?>,
                                    response: Response<DirectionsResponse?>
                                ) {
                                    // The dialog is closed before the body is inspected, so every
                                    // outcome of the response clears it.
                                    activity?.let { DialogUtils.dismissDialog(it) }
                                    DialogUtils.setDialogShowing(false)
                                    Log.d("tag", "Response code: " + response.code())
                                    // A null body hides any existing route line and its arrow, and
                                    // brings back the map-type button.
                                    if (response.body() == null) {
                                        if (navigationMapRoute != null) {
                                            navigationMapRoute?.updateRouteVisibilityTo(false)
                                            navigationMapRoute?.updateRouteArrowVisibilityTo(false)
                                        }
                                        Log.d(
                                            "tag",
                                            "No routes found, make sure you set the right user and access token."
                                        )
                                        mContext?.let {
                                            Toast.makeText(
                                                it,
                                                getString(R.string.no_route_found),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                        bindingNewRouteFragment.mapViewType.visibility = View.VISIBLE
                                        return
                                    } else if (response.body()!!.routes().size < 1) {
                                        // An empty route list is handled like a null body. Neither
                                        // path hides the travel-mode options, unlike onFailure.
                                        if (navigationMapRoute != null) {
                                            navigationMapRoute?.updateRouteVisibilityTo(false)
                                            navigationMapRoute?.updateRouteArrowVisibilityTo(false)
                                        }
                                        activity?.let { DialogUtils.dismissDialog(it) }
                                        DialogUtils.setDialogShowing(false)
                                        Log.d("tag", "No routes found")
                                        mContext?.let {
                                            Toast.makeText(
                                                it,
                                                getString(R.string.no_route_found),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                        bindingNewRouteFragment.mapViewType.visibility = View.VISIBLE
                                        return
                                    }
                                    try {
                                        // The field is set to the first route before isSuccessful
                                        // is checked.
                                        currentRoute = response.body()?.routes()?.get(0)
                                        if (response.isSuccessful) {
                                            val currentRoutes = response.body()?.routes()
                                            if (currentRoutes != null && currentRoutes.isNotEmpty()) {
                                                // This local shadows the field. handleRoute writes
                                                // the field again with the same route.
                                                val currentRoute = currentRoutes[0]
                                                // Cache the response
                                                routeCache[cacheKey] = currentRoute
                                                // Only successful, non-empty responses are cached;
                                                // failures are retried on the next request.
                                                handleRoute(currentRoute)
                                            } else {
                                                Log.d("tag", "No routes found")
                                            }
                                        } else {
                                            Log.d(
                                                "tag",
                                                "No routes found, make sure you set the right user and access token."
                                            )
                                            mContext?.let {
                                                Toast.makeText(
                                                    it,
                                                    getString(R.string.no_route_found),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                            bindingNewRouteFragment.mapViewType.visibility = View.VISIBLE
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                // A transport failure shows the toast and closes the dialog only
                                // while mContext is non-null. It also restores the map-type button
                                // and hides the travel-mode options.
                                override fun onFailure(
                                    call: Call<DirectionsResponse?>, throwable: Throwable
                                ) {
                                    Log.e("tag", "Error: " + throwable.message)
                                    mContext?.let {
                                        Toast.makeText(it, getString(R.string.no_route_found), Toast.LENGTH_SHORT).show()
                                        activity?.let { activity -> DialogUtils.dismissDialog(activity) }
                                        DialogUtils.setDialogShowing(false)
                                    }
                                    bindingNewRouteFragment.mapViewType.visibility = View.VISIBLE
                                    goneViewsRouteDrawingOptions()
                                }
                            })
                    } else {
                        // Without a token, the dialog is closed with no message and no request is
                        // made.
                        activity?.let { DialogUtils.dismissDialog(it) }
                        DialogUtils.setDialogShowing(false)
                    }
                } else {
                    // A missing origin or destination skips the cache and the request, shows a
                    // toast and brings back the map-type button.
                    ctx.showShortToast(ctx.resources.getString(R.string.please_provide_starting_and_destination_points))
                    bindingNewRouteFragment.mapViewType.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The distance in meters is divided by 1000 and printed with two decimals in the default
     * locale. For example, 8421.7 m becomes 8.4217, shown as "(8.42 Km)". The duration is passed
     * to convertDuration. If either value is null, only the distance field is set, to the
     * "unknown" string, and the duration text stays as it was.
     */
    private fun updateUIWithRouteInformation(currentRoute: DirectionsRoute) {
        val distance = currentRoute.distance()?.div(1000)
        val duration = currentRoute.duration()

        if (distance != null && duration != null) {
            binding.bottomNavigation.txtDistance.text = "(${String.format("%.2f", distance)} Km)"
            binding.bottomNavigation.txtDuration.text = convertDuration(duration).toString()

        } else {
            binding.bottomNavigation.txtDistance.text = getString(R.string.unknown)
        }
    }

    /**
     * Without notification permission it requests the permission and returns, so the user has to
     * tap again after granting it. isAlreadyClicked is set before the launch and is reset only by
     * a NullPointerException or by onResume. A null currentRoute does nothing.
     */
    private fun startNavigationActivity() {
        context?.apply {
            if (!PermissionHelper.notificationPermissionGranted(this)) {
                activity?.let {
                    ActivityCompat.requestPermissions(
                        it,
                        Constants.PERMISSIONS_ANDROID_13,
                        Constants.REQUEST_CODE_PERMISSIONS
                    )
                }
                return
            }
        }
        try {
            if (currentRoute != null) {
                isAlreadyClicked = true
                val options = NavigationLauncherOptions.builder().directionsRoute(currentRoute)
                    .build()
                NavigationLauncher.startNavigation(activity, options)
            }
        } catch (e: NullPointerException) {
            isAlreadyClicked = false
        }
    }

    override fun onPause() {
        // The static back-press hook points at this fragment only while it is resumed. It is
        // cleared before super.onPause().
        BlankFragment.backpressedlistener = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Coming back, for example from the navigation screen, allows another launch.
        isAlreadyClicked = false
        BlankFragment.backpressedlistener = this@NewRouteFinderFragment
    }

    @AddTrace(enabled = true, name = "RouteFinder_onDestroyView")
    override fun onDestroyView() {
        // Clears the shared address so the next view's observer does not receive it and route
        // again. postValue delivers the null later on the main thread.
        recentViewModel.getAddress.postValue(null)
        // The binding outlives the view because it is held by the fragment, so these views are
        // reset to their starting state for the next onCreateView.
        bindingNewRouteFragment.etDestinationLoc.hint = getString(R.string.enter_your_destination)
        bindingNewRouteFragment.bottomNavigation.main.visibility = View.GONE
        bindingNewRouteFragment.fabSave.visibility = View.GONE
        super.onDestroyView()
        // The shared MapView stays with the activity, so the navigation route and its arrow are
        // hidden and removed here.
        navigationMapRoute?.apply {
            updateRouteArrowVisibilityTo(false)
            updateRouteVisibilityTo(false)
            removeRoute()
        }
        navigationMapRoute = null
    }

    @AddTrace(enabled = true, name = "RouteFinder_getAddressFromSearch")
    private fun getAddressFromSearch() {
        // Registered with the view's lifecycle. Each address value is passed to a
        // NewRouteFinderDispatcher built with code 6.
        recentViewModel.getAddress.observe(viewLifecycleOwner, Observer { NewRouteFinderDispatcher(this, 6).invoke(it) })
    }

    private fun getLocationAddress(
        latitude: Double,
        longitude: Double
    ) {
        // Skipped once the fragment is detached, because the geocoding path uses resources and the
        // binding.
        if (isAdded)
            getAddressCurrentLocation(latitude, longitude)
    }

    private fun getDestinationLocationLatLng(locationAddress: Address) {
        if (isAdded)
            getAddressForNavigationLocation(locationAddress)
    }

    @AddTrace(enabled = true, name = "RouteFinder_getAddressForNavigationLocation")
    private fun getAddressForNavigationLocation(address: Address) {
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                if (isAdded) {
                    setDestinationCameraPosition(
                        address.latLng.latitude, address.latLng.longitude, mapStyle
                    )
                    hideKeyboard(requireActivity())
                }
                bindingNewRouteFragment.etDestinationLoc.setText(address.formattedAddress)
            }
        }
    }

    @AddTrace(enabled = true, name = "RouteFinder_getAddressCurrentLocation")
    private fun getAddressCurrentLocation(latitude: Double, longitude: Double) {
        lifecycleScope.launch(Dispatchers.IO) {
            var errorMessage: String? = resources.getString(R.string.no_location_found)
            runCatching {
                try {
                    // A null context makes this comparison false. The code then goes to the
                    // geocoding branch with a null geocoder, which yields the no-location message.
                    if (context?.let { ConnectivityUtils.isNetworkConnected(it) } == false) {
                        errorMessage = resources.getString(R.string.no_internet_msg)
                    } else {
                        val geocoder = context?.let { Geocoder(it, Locale.getDefault()) }
                        val addresses =
                            geocoder?.getFromLocation(latitude, longitude, 1)
                        if (addresses.isNullOrEmpty()) {
                            errorMessage = resources.getString(R.string.no_location_found)
                        } else {
                            errorMessage = addresses[0].getAddressLine(0)
                        }
                    }
                } catch (e: IOException) {
                    // Catch network or other I/O problems
                    errorMessage = e.message.toString()
                } catch (e: NullPointerException) {
                    // Catch null pointer errors
                    errorMessage =
                        e.message + "\n" + resources.getString(R.string.no_location_found)
                } catch (illegalArgumentException: IllegalArgumentException) {
                    // Catch invalid latitude or longitude values
                    errorMessage = getString(R.string.invalid_coordinates)
                }
            }
            withContext(Dispatchers.Main) {
                //Update UI must be in main thread
                if (isAdded) {
                    // Recentering afterwards calls removeLocationCallback inside
                    // setCurrentCameraPosition.
                    bindingNewRouteFragment.etCurrentLoc.setText(errorMessage)
                    setCurrentCameraPosition(mLastLocation)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Reached from both the system back hook and the back button, and pops one navigation
        // destination.
        findNavController().popBackStack()
    }


    private fun showBanner() {
        val context = context
        // The banner is shown only when the preference flag for this screen is true; otherwise its
        // container is collapsed.
        if (context != null && SharedPreferences.getBoolean(context, AdsConfig.keyAdmobBannerRouteFinderEnabled)) {
            showBannerAd(
                bindingNewRouteFragment.tvAdHeading, bindingNewRouteFragment.flBannerContainer
            )
        } else {
            bindingNewRouteFragment.flBannerContainer.visibility = View.GONE
        }
    }


    /**
     * Resets the screen for a new destination: the text is set, the placeholder shown and the
     * options hidden, then the search is resolved.
     */
    private fun searchResultByName(place: Address) {
        bindingNewRouteFragment.etDestinationLoc.setText(place.formattedAddress)
        savedRouteToDb = false
        bindingNewRouteFragment.routeDrawPlaceHolder.visibility = View.VISIBLE
        goneViewsRouteDrawingOptions()
        performSearch(place)
    }

    fun boundCameraToRoute() {
        currentRoute?.let { route ->
            val lineString = LineString.fromPolyline(route.geometry()!!, 6)
            val coordinates = lineString.coordinates()
            val latLngList = coordinates.map { LatLng(it.latitude(), it.longitude()) }

            if (latLngList.size > 1) {
                try {
                    val latLngBounds = LatLngBounds.Builder()
                        .includes(latLngList)
                        .build()
                    // Padding follows the left, top, right, bottom order. Top equals the bottom
                    // panel's height, which is 0 if the panel has not been laid out yet.
                    val padding = intArrayOf(50, bindingNewRouteFragment.bottomNavigation.root.height, 50, 100)
                    animateCameraBox(latLngBounds, padding)
                } catch (e: InvalidLatLngBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }


    private fun animateCameraBox(bounds: LatLngBounds, padding: IntArray) {
        try {
            // A null map or camera position throws here, and the general catch leaves the camera
            // unchanged.
            val position = mMap?.getCameraForLatLngBounds(bounds, padding)
            mMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(position!!),
                CAMERA_ANIMATION_DURATION
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @AddTrace(enabled = true, name = "RouteFinder_performSearch")
    private fun performSearch(address: Address) {
        // searchResultByName has just set the text, so this passes unless the formatted address is
        // empty.
        if (bindingNewRouteFragment.etDestinationLoc.text.length > 0) {
            getDestinationLocationLatLng(address)
        } else {
            bindingNewRouteFragment.etDestinationLoc.error = resources.getString(R.string.location_required)
        }
    }

    @AddTrace(enabled = true, name = "RouteFinder_drawCustomLine")
    private fun drawCustomLine(currentRoute: DirectionsRoute) {
        // getStyle calls back once a style is loaded. The listener receives the route together
        // with code 2.
        mMap?.getStyle(StyleLoadedListener(currentRoute, 2))
    }

    companion object {
        /**
         * The duration in milliseconds of the route-fit animation; the other camera moves use a
         * literal 2000.
         */
        private const val CAMERA_ANIMATION_DURATION = 1000
        /**
         * These IDs name the marker image, source and layer that setDestinationCameraPosition adds
         * to the rebuilt style.
         */
        private const val SOURCE_ID = "SOURCE_ID"
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"

        @JvmStatic
        fun createBinding(fragment: NewRouteFinderFragment) = FragmentRouteFinderNewBinding.inflate(fragment.layoutInflater)

        @JvmStatic fun onDestinationStyleSet(style: Style) {}

        /**
         * These static entry points forward to the private handlers with the fragment passed in.
         * The my-location entry recenters on mLastLocation.
         */
        @JvmStatic fun onSaveRouteClick(fragment: NewRouteFinderFragment, view: View) = fragment.handleSaveRouteClick(view)
        @JvmStatic fun onMyLocationClick(fragment: NewRouteFinderFragment, view: View) = fragment.setCurrentCameraPosition(fragment.mLastLocation)
        @JvmStatic fun onBackButtonClick(fragment: NewRouteFinderFragment, view: View) = fragment.handleBackButtonClick(view)
        @JvmStatic fun onBackClick(fragment: NewRouteFinderFragment, view: View) = fragment.handleBackButtonClick(view)
        @JvmStatic fun onCarButtonClick(fragment: NewRouteFinderFragment, view: View): Unit? = fragment.handleCarClick(view)
        @JvmStatic fun onBikeButtonClick(fragment: NewRouteFinderFragment, view: View): Unit? = fragment.handleBikeClick(view)
        @JvmStatic fun onBicycleButtonClick(fragment: NewRouteFinderFragment, view: View): Unit? = fragment.handleBicycleClick(view)
        @JvmStatic fun onWalkButtonClick(fragment: NewRouteFinderFragment, view: View): Unit? = fragment.handleWalkClick(view)
        @JvmStatic fun onNavigateClick(fragment: NewRouteFinderFragment, view: View): Unit? = fragment.handleNavigateClick(view)
        @JvmStatic fun onMapReady(fragment: NewRouteFinderFragment, map: MapboxMap?): Unit? = fragment.handleMapReady(map)
        /**
         * A null address is ignored, so the null posted in onDestroyView starts no search.
         */
        @JvmStatic fun onAddressSearched(fragment: NewRouteFinderFragment, place: Address?): Unit? = place?.let { fragment.searchResultByName(it) }
        @JvmStatic fun onSearchClick(fragment: NewRouteFinderFragment, view: View): Unit? = fragment.handleSearchClick(view)
        @JvmStatic fun onMapTypeClick(fragment: NewRouteFinderFragment, view: View): Unit? = fragment.handleMapTypeClick(view)
        @JvmStatic fun onMapStyleLoaded(fragment: NewRouteFinderFragment, map: MapboxMap?, style: Style) = fragment.handleMapStyleLoaded(map, style)

        @JvmStatic
        fun drawCustomLineOnStyle(currentRoute: DirectionsRoute, style: Style) {
            val customLineLayerId = "customLineLayer"
            val customLineSourceId = "customLineSource"
            val customLineEndSymbolsLayerId = "customLineEndSymbols"

            // Clear previously added layers and sources
            style.removeLayer(customLineLayerId)
            style.removeLayer(customLineEndSymbolsLayerId)
            style.removeSource(customLineSourceId)

            // Create a LineString from the route geometry
            val lineString = LineString.fromPolyline(currentRoute.geometry()!!, 6)
            val featureCollection = FeatureCollection.fromFeature(
                Feature.fromGeometry(
                    lineString
                )
            )

            // Add the source to the map style
            val source = GeoJsonSource(customLineSourceId, featureCollection)
            style.addSource(source)

            // Create and style the LineLayer
            val lineLayer = LineLayer(customLineLayerId, customLineSourceId)
                .withProperties(
                    lineCap(LINE_CAP_ROUND),
                    lineJoin(LINE_JOIN_ROUND),
                    lineWidth(7f),
                    lineColor(Color.parseColor("#3F64E6")) // Customize the route color
                )

            // Add the line layer to the style
            style.addLayer(lineLayer)
        }

        // Helper function to hide the keyboard
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // When nothing has focus, a fresh View is used. Its window token is null, so there is
            // no window to close the keyboard from.
            val currentFocusedView = activity.currentFocus ?: View(activity)
            imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
            currentFocusedView.clearFocus()
        }
    }
}
