/*
 * Drives a Mapbox bike route finder screen: the device location is the route origin, an address
 * picked on a search screen becomes the destination, and premium users can keep an extra waypoint
 * row. Location and address updates arrive through two LiveData observers; they refresh the
 * origin, destination and waypoint points and call getRoutes, which checks its inputs and then
 * starts the route request on the IO dispatcher. Those points, the destination text and the
 * waypoint flag live in the companion object, so they are shared by every instance and outlast
 * view recreation. Click listeners and dispatcher objects get the fragment plus an integer
 * selector, and the companion's static entry points forward to the private handlers. The map
 * view's lifecycle is forwarded from the fragment's callbacks, starting with onCreate in
 * onCreateView.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import unnamed.DialogClickListener
import unnamed.FragmentDialogClickListener
import unnamed.PremiumBindingStringDispatcher
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dratara.satellite.map.navigation.api.searchapi.Address
import com.dratara.satellite.map.navigation.database.recent.RecentViewModel
import com.dratara.satellite.map.navigation.in_app_update.BillingUtils222
import com.dratara.satellite.map.navigation.locatioviewmodel.LocationViewModel
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.dratara.satellite.map.navigation.utils.PermissionHelper
import com.dratara.satellite.map.navigation.utils.convertDuration
import com.dratara.satellite.map.navigation.utils.hideView
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.dratara.satellite.map.navigation.utils.showView
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.BikeRouteFindingDialogBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentBikeRouteFinderBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.PremiumDialogBinding
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DialogShowClickListener
import unnamed.BikeRouteFinderClickListener
import unnamed.BikeRouteFinderClickListener2
import unnamed.BikeRouteFinderDialogDispatcher
import unnamed.BikeRouteFinderDispatcher
import unnamed.BikeRouteFinderPremiumClickListener
import unnamed.BikeRouteStyleLoadedListener
import unnamed.MapReadyCallback2
import unnamed.StyleLoadedDispatcher

/**
 * Keeps per-view map and route-list state in instance fields, while route points that must outlast
 * the view sit in the companion object.
 */
class BikeRouteFinderFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the public getter below returns null
     * outside the view lifetime and every caller must use safe calls.
     */
    private var _binding: FragmentBikeRouteFinderBinding? = null
    internal val binding: FragmentBikeRouteFinderBinding? get() = _binding
    /**
     * Holds the one route-progress dialog created by showRouteDialog; dismissDialog dismisses it
     * and clears this reference.
     */
    private var dialog: Dialog? = null
    /**
     * Stays null until onMapReady runs, so map calls made earlier through safe calls do nothing.
     */
    internal var mMap: MapboxMap? = null
    /**
     * Created only at the end of setupLocationComponent, after a style has loaded; until then
     * changeRoutes updates the buttons and text but draws no line.
     */
    internal var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Cycled by changeStyle with wrap-around, for example index 4 advances to (4 + 1) % 5 = 0.
     */
    private val mapStyles = listOf(
        "mapbox://styles/mapbox/streets-v11",
        "mapbox://styles/mapbox/satellite-streets-v11",
        "mapbox://styles/mapbox/outdoors-v11",
        "mapbox://styles/mapbox/dark-v10",
        "mapbox://styles/mapbox/satellite-v9"
    )
    private var currentStyleIndex = 0
    /**
     * Last route shown by updateUIWithRouteInformation; startNavigationActivity launches
     * navigation only when this is non-null.
     */
    private var currentRoute: DirectionsRoute? = null
    /**
     * Scoped to this fragment, so location updates stop being observed along with it.
     */
    internal val locationViewModel: LocationViewModel by viewModels()
    /**
     * Scoped to the activity, so an address chosen on the search screen is still visible here
     * after navigating back.
     */
    private val recentViewModel: RecentViewModel by activityViewModels()

    /**
     * True means the next tap on the checkbox switches it to the checked icon; toggleAvoidTraffic
     * flips it only when a destination text is present.
     */
    internal var isAvoidTrafficBool = true
    /**
     * changeRoutes indexes into this list, and an index outside its size changes only the button
     * styling.
     */
    internal val routeList: MutableList<DirectionsRoute> = ArrayList()

    /**
     * Resets the style counter to 0, so the first style-button tap loads mapStyles[1], and hands
     * the map and binding to the style-loaded listener for the outdoor style set here.
     */
    private fun onMapReady(mapboxMap: MapboxMap, binding: FragmentBikeRouteFinderBinding) {
        mMap = mapboxMap
        currentStyleIndex = 0
        mapboxMap.setStyle("mapbox://styles/mapbox/outdoors-v11", BikeRouteStyleLoadedListener(this, binding, mapboxMap))
    }

    /**
     * Handle third delete field click
     */
    private fun handleThirdFieldDelete(binding: FragmentBikeRouteFinderBinding, v: View) {
        // Removes the waypoint row: the waypoint moves up into the destination slot and the
        // add-field button comes back.
        binding.btnAddThirdField.showView()
        binding.group2.visibility = View.GONE
        binding.edtThirdDelete.hideView()
        // The waypoint text is saved as destinationString before the text fields are cleared
        // below, so onAddressChanged can restore it later.
        destinationString = binding.txtWatPointLocation.text.toString()
        // The point must be copied before wayPoint is nulled on the next line, or the destination
        // would be lost.
        destinationPoint = wayPoint
        wayPoint = null
        Log.d("checkWaypoint","edtThirdDelete: "+binding.txtDestinationLocation.text+" and "+binding.txtWatPointLocation.text)
        // This check reads the destination text before it is overwritten by the waypoint text
        // below, so a route is requested only when the old destination field was filled.
        if (binding.txtDestinationLocation.text.toString().isNotEmpty()) {
            showRouteDialog()
            getRoutes(originPoint, destinationPoint)
        }
        binding.txtDestinationLocation.text = binding.txtWatPointLocation.text
        binding.txtWatPointLocation.text = ""
        isWayPointEnable = false
    }

    /**
     * A null destination leaves any existing marker in place; otherwise the point is wrapped in a
     * one-feature list and passed with this fragment and selector 2 to a style-loaded dispatcher
     * through getStyle.
     */
    internal fun drawDestinationIcon(destinationPoint: Point?) {
        if (destinationPoint != null) {
            // Single-feature list holding the destination marker
            val symbolLayerIconFeatureList = java.util.ArrayList<Feature>()
            symbolLayerIconFeatureList.add(Feature.fromGeometry(destinationPoint))

            // Check if the map is initialized and add the destination icon layer
            mMap?.getStyle(StyleLoadedDispatcher(2, symbolLayerIconFeatureList, this))
        }
    }

    /**
     * Replaces the destination marker: the old layer and source are removed, then added again
     * under the same IDs, because a style refuses duplicate IDs.
     */
    private fun addDestinationLayer(
        symbolLayerIconFeatureList: List<Feature>,
        context: BikeRouteFinderFragment,
        style: Style
    ) {
        // The layer goes first because a source still used by a layer cannot be removed from the
        // style.
        val destinationIconLayer = style.getLayer(LAYER_ID)
        if (destinationIconLayer != null) {
            style.removeLayer(destinationIconLayer)
        }

        val source = style.getSource(SOURCE_ID)
        if (source != null) {
            style.removeSource(source)
        }
        // add the sources to the map.
        style.addSource(
            GeoJsonSource(
                SOURCE_ID,
                FeatureCollection.fromFeatures(symbolLayerIconFeatureList)
            )
        )

        // The waypoint layer registers the same ICON_ID, so whichever runs last replaces the
        // shared image with the same default marker bitmap.
        style.addImage(
            ICON_ID,  // adding the marker image here
            BitmapFactory.decodeResource(
                context.requireContext().resources,
                com.mapbox.mapboxsdk.R.drawable.mapbox_markerview_icon_default
            )
        )

        // creating a symbol layer to add it into the map style. Source is being added here in this layer.
        val destinationSymbolLayer =
            SymbolLayer(LAYER_ID, SOURCE_ID)
                .withProperties(
                    PropertyFactory.iconImage(ICON_ID),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.iconIgnorePlacement(true),
                    PropertyFactory.iconAnchor(Property.ICON_ANCHOR_CENTER)
                )

        // Allow-overlap and ignore-placement keep the marker visible even when it collides with
        // map labels.
        style.addLayer(destinationSymbolLayer)
    }

    /**
     * Handle second delete field click
     */
    private fun handleSecondFieldDelete(binding: FragmentBikeRouteFinderBinding, v: View) {
        // Closes the waypoint row. With an empty destination the waypoint takes its place;
        // otherwise the existing destination is routed and the waypoint is dropped.
        binding.btnAddThirdField.showView()
        binding.group2.visibility = View.GONE
        binding.edtThirdDelete.hideView()

        if (binding.txtDestinationLocation.text.isNullOrEmpty()) {
            binding.txtDestinationLocation.text = binding.txtWatPointLocation.text
            destinationPoint = wayPoint
        } else {
            showRouteDialog()
            getRoutes(originPoint, destinationPoint)
        }
        // Runs on both branches, so destinationString always takes the waypoint text before that
        // text is cleared.
        destinationString = binding.txtWatPointLocation.text.toString()

        wayPoint = null
        binding.txtWatPointLocation.text = ""
        isWayPointEnable = false
        // Logged after wayPoint was cleared, so the first value printed is always null.
        Log.d("checkWaypoint","edtSecondDelete: "+wayPoint +" and "+destinationPoint)
    }

    /**
     * Handle add third field button click
     */
    private fun handleAddThirdField(binding: FragmentBikeRouteFinderBinding, v: View) {
        // Adding a waypoint is gated on Constants.isPremium; free users get the premium dialog
        // instead.
        Log.d("AmbLogs_Billing", "initListener: ${Constants.isPremium}")
        if (Constants.isPremium) {
            binding.group2.visibility = View.VISIBLE
            binding.btnAddThirdField.hideView()
            binding.edtThirdDelete.showView()
            binding.edtSecondDelete.hideView()
            // The current destination shifts into the waypoint row, and the destination field is
            // emptied so the user can pick a new final stop.
            binding.txtWatPointLocation.text = binding.txtDestinationLocation.text
            destinationString = binding.txtWatPointLocation.text.toString()
            binding.txtDestinationLocation.text = ""
            wayPoint = destinationPoint
            destinationPoint = null
            // Stored in the companion, so initListener can rebuild the visible waypoint row when
            // the view is recreated.
            isWayPointEnable = true
            Log.d("checkWaypoint","btnAddThirdField: "+wayPoint +" and "+destinationPoint)
        } else {
            showPremiumDialog()
        }
    }

    /**
     * Rebuilds the waypoint row from companion state first, then wires every button to a listener
     * object that carries this binding or fragment plus an integer selector.
     */
    private fun initListener() {
        binding?.apply {
            if (isWayPointEnable) {
                group2.visibility = View.VISIBLE
                btnAddThirdField.hideView()
                edtThirdDelete.showView()
                txtWatPointLocation.text = destinationString
            }
            btnAddThirdField.setOnClickListener(BikeRouteFinderClickListener(this@apply, this@BikeRouteFinderFragment, 3))

            edtSecondDelete.setOnClickListener(BikeRouteFinderClickListener(this@apply, this@BikeRouteFinderFragment, 2))

            edtThirdDelete.setOnClickListener(BikeRouteFinderClickListener(this@apply, this@BikeRouteFinderFragment, 0))

            txtDestinationLocation.setOnClickListener(BikeRouteFinderClickListener2(this@BikeRouteFinderFragment, 2))

            // Brings the setOnOneClickListener extension into scope; the style and navigation
            // buttons pass 300 ms and 500 ms as its interval argument.
            ExtensionUtils.run {
                mapStyle.setOnOneClickListener(300L, BikeRouteFinderDispatcher(this@BikeRouteFinderFragment, 3)::invoke)
                currentLoc.setOnClickListener(BikeRouteFinderClickListener2(this@BikeRouteFinderFragment, 3))
                ivNavigation.setOnOneClickListener(500L, BikeRouteFinderDispatcher(this@BikeRouteFinderFragment, 4)::invoke)
            }
            btnBack.setOnClickListener(BikeRouteFinderClickListener2(this@BikeRouteFinderFragment, 4))
        }
    }

    /**
     * setStyle replaces all runtime sources and layers, so both markers are drawn again; their
     * getStyle callbacks run once the new style has finished loading.
     */
    private fun changeStyle(it: View) {
        currentStyleIndex = (currentStyleIndex + 1) % mapStyles.size
        mMap?.setStyle(mapStyles[currentStyleIndex])

        drawDestinationIcon(destinationPoint)
        drawWayPointIcon(wayPoint)
    }

    /**
     * Unlike drawDestinationIcon, a null point is passed on here so the waypoint layer can be
     * cleared.
     */
    internal fun drawWayPointIcon(wayPoint: Point?) {
        // Check if the map is initialized and add or clear the way point icon layer
        mMap?.getStyle(StyleLoadedDispatcher(3, wayPoint, this))
    }

    /**
     * With a null point the waypoint layer and source are removed and nothing is drawn; otherwise
     * a single marker is rebuilt under IDs separate from the destination's, so both markers can
     * show at once.
     */
    private fun addWayPointLayer(wayPoint: Point?, context: BikeRouteFinderFragment, style: Style) {
        if (wayPoint == null) {
            // Layer before source, because a source still in use by a layer cannot be removed.
            val iconLayer = style.getLayer("LAYER_ID_WAYPOINT")
            if (iconLayer != null) {
                style.removeLayer(iconLayer)
            }

            val source = style.getSource("SOURCE_ID_WAYPOINT")
            if (source != null) {
                style.removeSource(source)
            }

            return
        }
        // Single-feature list holding the way point marker
        val symbolLayerIconFeatureList = java.util.ArrayList<Feature>()
        symbolLayerIconFeatureList.add(Feature.fromGeometry(wayPoint))

        val destinationIconLayer = style.getLayer("LAYER_ID_WAYPOINT")
        if (destinationIconLayer != null) {
            style.removeLayer(destinationIconLayer)
        }

        val source = style.getSource("SOURCE_ID_WAYPOINT")
        if (source != null) {
            style.removeSource(source)
        }

        style.addSource(
            GeoJsonSource(
                "SOURCE_ID_WAYPOINT",
                FeatureCollection.fromFeatures(symbolLayerIconFeatureList)
            )
        )

        style.addImage(
            ICON_ID,  // adding the marker image here
            BitmapFactory.decodeResource(
                context.requireContext().resources,
                com.mapbox.mapboxsdk.R.drawable.mapbox_markerview_icon_default
            )
        )

        // creating a symbol layer to add it into the map style. Source is being added here in this layer.
        val destinationSymbolLayer =
            SymbolLayer("LAYER_ID_WAYPOINT", "SOURCE_ID_WAYPOINT")
                .withProperties(
                    PropertyFactory.iconImage(ICON_ID),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.iconIgnorePlacement(true),
                    PropertyFactory.iconAnchor(Property.ICON_ANCHOR_CENTER)
                )

        style.addLayer(destinationSymbolLayer)
    }

    /**
     * The destination check keeps a second tap from navigating while a transition is already under
     * way. Both screens are popped inclusively and the bike navigation screen is opened fresh, so
     * only one copy of it stays on the back stack.
     */
    private fun backToBikeNavigation(it: View) {
        if (findNavController().currentDestination?.id == R.id.bikeRouteFinderFragment) {
            findNavController().popBackStack(R.id.searchSuggestionFragment, true)
            findNavController().popBackStack(R.id.bikeNavigationFragment, true)
            findNavController().navigate(R.id.bikeNavigationFragment)
        }
    }

    /**
     * Activation with the loaded style must come before the component is enabled, and enabling
     * waits for a fine or coarse location permission. Tracking mode then makes the camera follow
     * the user.
     */
    private fun setupLocationComponent(
        mapboxMap: MapboxMap,
        context: BikeRouteFinderFragment,
        binding: FragmentBikeRouteFinderBinding,
        style: Style
    ) {
        val locationComponent = mapboxMap.locationComponent

        // Set up the LocationComponentOptions with a custom foreground drawable
        val locationComponentOptions = LocationComponentOptions.builder(context.requireContext())
            .foregroundDrawable(R.drawable.ic_current_bike_custom)
            .build()

        // Activate the location component with custom options
        locationComponent.activateLocationComponent(
            LocationComponentActivationOptions.builder(context.requireContext(), style)
                .locationComponentOptions(locationComponentOptions)
                .build()
        )

        // Enable the location component (only if permissions are granted)
        if (ContextCompat.checkSelfPermission(context.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(context.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            locationComponent.isLocationComponentEnabled = true
        }

        // Set location component settings
        locationComponent.cameraMode = CameraMode.TRACKING
        locationComponent.renderMode = RenderMode.COMPASS

        // Add compass
        mapboxMap.uiSettings.isCompassEnabled = true
        // Places the compass in the bottom-end corner; the margins below lift the compass,
        // attribution and logo 50 px off the bottom edge.
        mapboxMap.uiSettings.setCompassGravity(Gravity.END or Gravity.BOTTOM)
        mapboxMap.uiSettings.setCompassMargins(0, 0, 10, 50)

        // Adjust attribution and logo margins
        mapboxMap.uiSettings.setAttributionMargins(
            mapboxMap.uiSettings.attributionMarginLeft,
            0, // No margin on top
            0, // No margin on right
            50 // Margin on bottom
        )
        mapboxMap.uiSettings.setLogoMargins(
            mapboxMap.uiSettings.logoMarginLeft,
            0, // No margin on top
            0, // No margin on right
            50 // Margin on bottom
        )
        // Initialize NavigationMapRoute for showing navigation routes
        navigationMapRoute = NavigationMapRoute(
            null, // No NavigationView
            binding.mapView,
            mapboxMap,
            R.style.NavigationMapRoute
        )
    }

    /**
     * Value 0 or 1 selects the first or second route button. For example, value 1 with a
     * one-element routeList restyles the buttons but leaves the map and texts unchanged.
     */
    internal fun changeRoutes(value: Int) {
        binding?.let {
            // Update the selected route buttons
            it.routeFirst.setBackgroundResource(if (value == 0) R.drawable.bg_route else R.drawable.bg_route_unselected)
            it.routeSecond.setBackgroundResource(if (value == 1) R.drawable.bg_route else R.drawable.bg_route_unselected)

            // Update text color based on the selected route
            it.routeFirst.setTextColor(if (value == 0) resources.getColor(R.color.white) else resources.getColor(R.color.txt_light_color))
            it.routeSecond.setTextColor(if (value == 1) resources.getColor(R.color.white) else resources.getColor(R.color.txt_light_color))

            // Update the route on the map
            if (value >= 0 && value < routeList.size) {
                val selectedRoute = routeList[value]

                // Hide all other routes before adding the selected one
                navigationMapRoute?.apply {
                    updateRouteVisibilityTo(false)  // Hides all current routes
                    addRoute(selectedRoute)  // Adds the new selected route
                    updateRouteVisibilityTo(true)  // Shows the selected route
                }

                // Update the UI with new route information
                updateUIWithRouteInformation(selectedRoute)

                // Re-center and adjust map bounds to fit the new route
                boundCameraToRoute(originPoint, destinationPoint)
            }
        }
    }

    /**
     * Does nothing when the fragment is detached. Any earlier dialog is dismissed first so only
     * one progress dialog exists, and the user can cancel it by back or by tapping outside.
     */
    private fun showRouteDialog() {
        context?.let { ctx ->
            dismissDialog()
            val dialogBinding = BikeRouteFindingDialogBinding.inflate(LayoutInflater.from(ctx))
            dialog = Dialog(ctx).apply {
                setContentView(dialogBinding.root)
                setCancelable(true)
                window?.statusBarColor = Color.TRANSPARENT
                show()
            }
        }
    }

    /**
     * The dialog is left as it is while the activity is finishing or detached, and the reference
     * is cleared only after a dismiss.
     */
    internal fun dismissDialog() {
        if (activity != null && !requireActivity().isFinishing) {
            dialog?.dismiss()
            dialog = null
        }
    }

    /**
     * The two route buttons get selectors 0 and 1, and the avoid-traffic checkbox gets a listener
     * built with this fragment and the binding.
     */
    private fun routeSelection() {
        binding?.apply {
            routeFirst.setOnClickListener(BikeRouteFinderClickListener2(this@BikeRouteFinderFragment, 0))
            routeSecond.setOnClickListener(BikeRouteFinderClickListener2(this@BikeRouteFinderFragment, 1))
            checkBox.setOnClickListener(BikeRouteFinderClickListener(this@BikeRouteFinderFragment, this))
        }
    }

    /**
     * Both branches refuse to act with an empty destination, leaving the flag unchanged. Only the
     * switch to checked shows the progress dialog before requesting routes again with the same
     * origin and destination.
     */
    private fun toggleAvoidTraffic(it: View) {
        val binding = this.binding

        if (isAvoidTrafficBool) {
            // Check if the destination is set when avoid traffic is toggled ON
            if (binding?.txtDestinationLocation?.text.toString().isEmpty()) {
                showShortToast("Please Enter Destination Point")
                return
            } else {
                binding?.checkBox?.setImageResource(R.drawable.ic_check_avoid_tools)
                // The tag mirrors the icon state so other code can read the checkbox state from
                // the view.
                binding?.checkBox?.tag = "checked"
                showRouteDialog()
                getRoutes(originPoint, destinationPoint)
                isAvoidTrafficBool = false // Toggle to false (unchecked)
            }
        } else {
            // Check if the destination is set when avoid traffic is toggled OFF
            if (binding?.txtDestinationLocation?.text.toString().isEmpty()) {
                showShortToast("Please Enter Destination Point")
                return
            } else {
                binding?.checkBox?.setImageResource(R.drawable.ic_uncheck_avoid_tools)
                binding?.checkBox?.tag = "unchecked"
                getRoutes(originPoint, destinationPoint)
                isAvoidTrafficBool = true // Toggle to true (checked)
            }
        }
    }

    /**
     * A null location does nothing; otherwise the camera moves to it at zoom 15 over 2000 ms, and
     * any exception is only printed.
     */
    private fun setCameraPosition(location: Location?) {
        try {
            location?.let {
                mMap?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder()
                            .target(LatLng(it.latitude, it.longitude))
                            .zoom(15.0)
                            .build()
                    ), 2000
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The map arrives asynchronously, so the map-ready callback with selector 0 receives the
     * fragment and binding to finish setup.
     */
    private fun initMap() {
        binding?.let { binding ->
            binding.mapView.getMapAsync(MapReadyCallback2(0, this, binding))
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun updateUIWithRouteInformation(currentRoute: DirectionsRoute) {
        val distanceMeters = currentRoute.distance()
        val distanceKilometers = distanceMeters?.div(1000)
        val durationSeconds = currentRoute.duration()
        if (distanceKilometers != null && durationSeconds != null) {
            binding?.txtDistance?.let {
                it.text = "(${
                    String.format(
                        "%.2f",
                        distanceKilometers
                    )
                } Km)"
            }  // Two decimal places
            binding?.txtDuration?.text =
                "${durationSeconds.convertDuration()}"
        } else {
            binding?.txtDistance?.text = getString(R.string.unknown)
        }
        // Stored even when the texts could not be filled, so navigation can still use this route.
        this.currentRoute = currentRoute
    }

    /**
     * While attached, a missing origin or destination, or no connection, shows a toast, closes the
     * progress dialog and returns before any request. The request then runs on the IO dispatcher
     * in the fragment's lifecycleScope, which is cancelled when the fragment is destroyed.
     */
    private fun getRoutes(origin: Point?, destination: Point?) {
        context?.let {
            if (origin == null || destination == null) {
                // Show toast for missing origin or destination
                val message = it.resources.getString(R.string.please_provide_starting_and_destination_points)
                it.showShortToast(message)
                dismissDialog()
                return
            }
            // Check for internet and show toast if not connected
            if (!Constants.isInternetConnected(it)) {
                val message = it.resources.getString(R.string.no_internet_msg)
                it.showShortToast(message)
                dismissDialog()
                return
            }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            fetchRoutes(origin, destination)
        }
    }

    /**
     * Registered against viewLifecycleOwner, so the callback is removed with the view and does not
     * pile up when the view is recreated.
     */
    private fun handleBackPress() {
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            true,
            BikeRouteFinderDispatcher(this, 0)::invoke
        )
    }

    /**
     * Same navigation steps as backToBikeNavigation, used by the system back button instead of the
     * on-screen one.
     */
    private fun backHandle() {
        if (findNavController().currentDestination?.id == R.id.bikeRouteFinderFragment) {
            findNavController().popBackStack(R.id.searchSuggestionFragment, true)
            findNavController().popBackStack(R.id.bikeNavigationFragment, true)
            findNavController().navigate(R.id.bikeNavigationFragment)
        }
    }

    /**
     * Both observers are tied to the view lifecycle and stop when the view is destroyed; each
     * update goes to a dispatcher object with selector 1 or 2.
     */
    private fun observer() {
        locationViewModel.locationObserve.observe(viewLifecycleOwner, Observer { BikeRouteFinderDispatcher(this, 1).invoke(it) })
        recentViewModel.getAddress.observe(viewLifecycleOwner, Observer { BikeRouteFinderDispatcher(this, 2).invoke(it) })
    }

    /**
     * A null address means no new selection, so the layout falls back to a single destination: the
     * saved waypoint becomes the destination and routing restarts. A non-null address replaces the
     * destination. In both cases the origin is refreshed only when a last known location exists;
     * otherwise the previous origin stays.
     */
    private fun onAddressChanged(address: Address?) {
            binding?.apply {
                if (address == null) {
                    group2.visibility = View.GONE
                    btnAddThirdField.showView()
                    edtThirdDelete.hideView()
                    txtDestinationLocation.text = destinationString
                    if (Constants.lastKnownLocation != null) originPoint =
                        Point.fromLngLat(
                            Constants.lastKnownLocation!!.longitude,
                            Constants.lastKnownLocation!!.latitude
                        )
                    destinationPoint = wayPoint
                    // Copies the promoted destination into a local before the waypoint is cleared,
                    // and that copy is passed to getRoutes.
                    val tmpDestination = destinationPoint
                    wayPoint = null
                    getRoutes(originPoint, tmpDestination)
                } else {
                    if (Constants.lastKnownLocation != null) originPoint =
                        Point.fromLngLat(
                            Constants.lastKnownLocation!!.longitude,
                            Constants.lastKnownLocation!!.latitude
                        )
                    // Point.fromLngLat takes longitude first, the reverse of LatLng's order.
                    txtDestinationLocation.text = address.formattedAddress
                    destinationPoint = Point.fromLngLat(
                        address.latLng.longitude,
                        address.latLng.latitude
                    )
                    getRoutes(originPoint, destinationPoint)
                }
            }
    }

    /**
     * The user must answer, since the dialog cannot be cancelled; the positive button goes through
     * a fragment-aware listener, and onPrivacyYesClick below opens the policy page.
     */
    private fun privacyPolicy() {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(resources.getString(R.string.privacy))
            .setMessage(resources.getString(R.string.msg_privacy))
            .setPositiveButton(getString(R.string.yes), FragmentDialogClickListener(this, 0))
            .setNegativeButton(getString(R.string.no), DialogClickListener(0)).create().show()
    }

    /**
     * The catch covers devices that have no app able to view the page, showing a toast instead of
     * crashing.
     */
    private fun requestPrivacyPolicy() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://apps.example/privacy"
                    )
                )
            )
        } catch (e: Exception) {
            Toast.makeText(context, getString(R.string.privacy_policy_not_loading), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Runs on the caller's thread; getRoutes calls it from the IO dispatcher.
     */
    private fun fetchRoutes(origin: Point?, destination: Point?) = RouteRequest(this, origin, destination).run()

    private suspend fun getAddressLookup(location: Location?) = GetAddressLookup(this, location).run()

    private fun getAddressNoNetwork() = ShowNoInternetToast(this).run()

    /**
     * The network check runs on the IO dispatcher and the no-network toast on Main. The lookup
     * runs only when connected, and the check is skipped when the fragment is detached.
     */
    private fun getAddress(c: Location?) {
        Log.d("getAddress", "getAddress: $c ")
        lifecycleScope.launch(Dispatchers.IO) {
            // check network connection
            context?.let {
                if (!ConnectivityUtils.isNetworkConnected(it)) {
                    withContext(Dispatchers.Main) {
                        getAddressNoNetwork()
                    }
                    return@launch
                }
            }

            withContext(Dispatchers.IO) {
                getAddressLookup(c)
            }
        }
    }

    /**
     * These observers are bound to the view lifecycle, not the dialog, so each price update keeps
     * writing into this dialog binding until the view is destroyed.
     */
    private fun getPricesList(premiumDialogBinding: PremiumDialogBinding) {
        BillingUtils222.FULL_PRODUCT_PRICE.observe(viewLifecycleOwner, PremiumBindingStringDispatcher(0, premiumDialogBinding)::invoke)
        BillingUtils222.MONTHLY_PRODUCT_PRICE.observe(viewLifecycleOwner, PremiumBindingStringDispatcher(1, premiumDialogBinding)::invoke)
        BillingUtils222.YEARLY_PRODUCT_PRICE.observe(viewLifecycleOwner, PremiumBindingStringDispatcher(2, premiumDialogBinding)::invoke)
    }

    /**
     * The dialog cannot be cancelled and is sized from the screen, for example 1080x2400 px gives
     * 972x1728 px (90% and 72%). The plan saved in the companion is highlighted on open, so an
     * unknown option string leaves every plan unhighlighted.
     */
    private fun showPremiumDialog() {
        val premiumDialogBinding = PremiumDialogBinding.inflate(layoutInflater)
        val premiumDialog = Dialog(requireContext(), R.style.TranslucentDialog)
        premiumDialog.setCancelable(false)
        premiumDialog.setContentView(premiumDialogBinding.root)

        // Adjust dialog size
        val displayMetrics = resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.90).toInt()
        val height = (displayMetrics.heightPixels * 0.72).toInt()
        premiumDialog.window?.setLayout(width, height)
        // Modify the status bar color
        premiumDialog.window?.statusBarColor = Color.TRANSPARENT
        premiumDialog.show()
        // Get prices of products
        getPricesList(premiumDialogBinding)
        // Underline the privacy policy and strike through the monthly discount
        premiumDialogBinding.txtPrivacyPolicy.paintFlags =
            premiumDialogBinding.txtPrivacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        premiumDialogBinding.txtMonthlyDiscount.paintFlags =
            premiumDialogBinding.txtMonthlyDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


        // Set click listeners for plan selection buttons
        premiumDialogBinding.btnMonthlyPlan.setOnClickListener(BikeRouteFinderPremiumClickListener(this, premiumDialogBinding, 0))

        premiumDialogBinding.btnYearly.setOnClickListener(BikeRouteFinderPremiumClickListener(this, premiumDialogBinding, 1))

        premiumDialogBinding.btnLifeTime.setOnClickListener(BikeRouteFinderPremiumClickListener(this, premiumDialogBinding, 2))

        // Highlight the currently selected plan
        when (premiumSelectedOption) {
            "monthly_removeads_multiroutes" -> {
                // Re-assigns the same value the branch matched, so the selection is left
                // unchanged.
                premiumSelectedOption = "monthly_removeads_multiroutes"
                selectPremium(0, premiumDialogBinding)
            }

            "yearly_removeads_multiroutes" -> {
                premiumSelectedOption = "yearly_removeads_multiroutes"
                selectPremium(1, premiumDialogBinding)
            }

            "iap_remove_ads" -> {
                premiumSelectedOption = "iap_remove_ads"
                selectPremium(2, premiumDialogBinding)
            }
        }

        // Set click listeners for closing the dialog and starting the premium purchase flow
        premiumDialogBinding.btnClose.setOnClickListener(DialogShowClickListener(premiumDialog, 3))

        ExtensionUtils.run {
            // Uses the click-interval extension with its default interval; selector 0 is for the
            // privacy link and 1 for the purchase button.
            premiumDialogBinding.txtPrivacyPolicy.setOnOneClickListener(action = BikeRouteFinderDialogDispatcher(premiumDialog, this@BikeRouteFinderFragment, 0)::invoke)

            premiumDialogBinding.button.setOnOneClickListener(action = BikeRouteFinderDialogDispatcher(premiumDialog, this@BikeRouteFinderFragment, 1)::invoke)
        }
    }

    /**
     * The option string saved here is what onPremiumPurchaseClick passes to the premium screen.
     */
    private fun selectMonthlyPlan(premiumDialogBinding: PremiumDialogBinding, it: View) {
        selectPremium(0, premiumDialogBinding)
        premiumSelectedOption = "monthly_removeads_multiroutes"
    }

    private fun selectYearlyPlan(premiumDialogBinding: PremiumDialogBinding, it: View) {
        selectPremium(1, premiumDialogBinding)
        premiumSelectedOption = "yearly_removeads_multiroutes"
    }

    private fun selectLifetimePlan(premiumDialogBinding: PremiumDialogBinding, it: View) {
        selectPremium(2, premiumDialogBinding)
        premiumSelectedOption = "iap_remove_ads"
    }


    /**
     * Positions 0, 1 and 2 are the monthly, yearly and lifetime cards; the chosen card gets the
     * selected background, line and white text. Any other position styles all three as unselected.
     */
    private fun selectPremium(position: Int, premiumDialogBinding: PremiumDialogBinding) {
        premiumDialogBinding.btnMonthlyPlan.setBackgroundResource(
            if (position == 0) R.drawable.bg_premium_selected_dialog else R.drawable.bg_premium_dialog
        )
        premiumDialogBinding.btnYearly.setBackgroundResource(
            if (position == 1) R.drawable.bg_premium_selected_dialog else R.drawable.bg_premium_dialog
        )
        premiumDialogBinding.btnLifeTime.setBackgroundResource(
            if (position == 2) R.drawable.bg_premium_selected_dialog else R.drawable.bg_premium_dialog
        )

        premiumDialogBinding.imgLine1.setImageResource(if (position == 0) R.drawable.line_premium_selected else R.drawable.line_premium)
        premiumDialogBinding.imgLine2.setImageResource(if (position == 1) R.drawable.line_premium_selected else R.drawable.line_premium)
        premiumDialogBinding.imgLine3.setImageResource(if (position == 2) R.drawable.line_premium_selected else R.drawable.line_premium)

        premiumDialogBinding.txtMonthly.setTextColor(
            if (position == 0) resources.getColor(R.color.white) else resources.getColor(
                R.color.txt_main_color
            )
        )
        premiumDialogBinding.txtMonthlyPrice.setTextColor(
            if (position == 0) resources.getColor(R.color.white) else resources.getColor(
                R.color.txt_main_color
            )
        )
        premiumDialogBinding.txtMonthlyDiscount.setTextColor(
            if (position == 0) resources.getColor(R.color.white) else resources.getColor(
                R.color.txt_main_color
            )
        )

        premiumDialogBinding.txtYearly.setTextColor(
            if (position == 1) resources.getColor(R.color.white) else resources.getColor(R.color.txt_main_color)
        )
        premiumDialogBinding.txtYearlyPrice.setTextColor(
            if (position == 1) resources.getColor(R.color.white) else resources.getColor(
                R.color.txt_main_color
            )
        )
        premiumDialogBinding.txtYearlyDiscount.setTextColor(
            if (position == 1) resources.getColor(R.color.white) else resources.getColor(
                R.color.txt_main_color
            )
        )

        premiumDialogBinding.txtLifeTime.setTextColor(
            if (position == 2) resources.getColor(R.color.white) else resources.getColor(
                R.color.txt_main_color
            )
        )
        premiumDialogBinding.txtLifeTimePrice.setTextColor(
            if (position == 2) resources.getColor(R.color.white) else resources.getColor(
                R.color.txt_main_color
            )
        )
    }

    /**
     * Requires a destination text. When the notification permission is missing it only requests it
     * and returns, so the user must tap again after granting. With a null currentRoute nothing
     * launches.
     */
    private fun startNavigationActivity() {
        if (binding?.txtDestinationLocation?.text.toString().isEmpty()) {
            showShortToast("Please Enter Destination Point")
            return
        }
        if (!PermissionHelper.notificationPermissionGranted(requireContext())) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                Constants.PERMISSIONS_ANDROID_13,
                Constants.REQUEST_CODE_PERMISSIONS
            )
        } else {
            try {
                currentRoute?.let { route ->
                    val options = NavigationLauncherOptions.builder()
                        .directionsRoute(route)
                        .waynameChipEnabled(true)
                        .build()
                    NavigationLauncher.startNavigation(requireActivity(), options)
                }
            } catch (e: NullPointerException) {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The map view needs onCreate with the saved state before any of its other lifecycle calls
        // below.
        _binding = FragmentBikeRouteFinderBinding.inflate(inflater, container, false)
        binding?.mapView?.onCreate(savedInstanceState)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Map loading starts first; the progress dialog is shown at once, and the back callback is
        // added last, once the view lifecycle owner exists.
        super.onViewCreated(view, savedInstanceState)

        initMap()
        routeSelection()
        observer()
        initListener()
        showRouteDialog()
        handleBackPress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map view is destroyed before the binding is cleared, because the map view is reached
        // through the binding.
        binding?.mapView?.onDestroy()
        recentViewModel.getAddress.removeObservers(this)
        _binding = null // Clear binding reference
    }

    override fun onStart() {
        super.onStart()
        // The Mapbox map view needs each host lifecycle event forwarded to it; the safe call skips
        // this when there is no view.
        binding?.mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding?.mapView?.onStop()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()

    }

    /**
     * The bounds cover only the two end points, not the route geometry, with 120 px padding and a
     * 2000 ms ease. Nothing happens if either point is null, and it is launched on Main so callers
     * on other threads can use it.
     */
    fun boundCameraToRoute(origin: Point?, destination: Point?) {
        if (origin != null && destination != null) {
            lifecycleScope.launch(Dispatchers.Main) {
                val routeCoordinates =
                    listOf(
                        LatLng(origin.latitude(), origin.longitude()),
                        LatLng(destination.latitude(), destination.longitude())
                    )
                val latLngBounds = LatLngBounds.Builder().includes(routeCoordinates).build()
                mMap?.easeCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        latLngBounds,
                        120
                    ), 2000
                )
            }
        }
    }

    /**
     * These fields are static, so every instance shares them and they outlast view recreation.
     */
    companion object {
        var destinationString: String? = null
        var isWayPointEnable = false
        private var originPoint: Point? = null
        private var destinationPoint: Point? = null
        var wayPoint: Point? = null
        /**
         * Defaults to the monthly option until a plan card is tapped.
         */
        private var premiumSelectedOption = "monthly_removeads_multiroutes"
        private const val SOURCE_ID = "SOURCE_ID" // Source ID for the GeoJSON source
        private const val LAYER_ID = "LAYER_ID" // Layer ID for the symbol layer
        private const val ICON_ID = "ICON_ID" // ID for the destination marker image

        /**
         * Opens the policy page on the UI thread and then closes the confirmation dialog.
         */
        @JvmStatic
        fun onPrivacyYesClick(fragment: BikeRouteFinderFragment, dialogInterface: DialogInterface, which: Int) {
            with(fragment) {
                activity?.runOnUiThread {
                    requestPrivacyPolicy()
                    dialogInterface.dismiss()
                }
            }
        }

        /**
         * Does nothing, because AlertDialog buttons close the dialog on their own.
         */
        @JvmStatic
        fun onPrivacyNoClick(dialogInterface: DialogInterface, which: Int) {
        }

        /**
         * Shows the formatted lifetime price exactly as received.
         */
        @JvmStatic
        fun applyLifetimePrice(premiumDialogBinding: PremiumDialogBinding, price: String?): Unit? {
            premiumDialogBinding.txtLifeTimePrice.text = price
            return Unit
        }

        /**
         * Only digits and dots are kept, for example "$1,299.00" becomes "1299.00". The value is
         * doubled, so "$4.99" gives 9.98 and shows "(9.98)". The price must be non-null, and text
         * with no number in it gives a null doubled value.
         */
        @JvmStatic
        fun applyMonthlyPrice(premiumDialogBinding: PremiumDialogBinding, price: String?): Unit? {
            // Keep only the numeric part of the formatted price
            val numericPrice = price!!.filter { it.isDigit() || it == '.' }
            Log.d("AmbLogs_Billing", "getPricesList: $price")
            val doubledPrice = numericPrice.toDoubleOrNull()?.times(2)
            premiumDialogBinding.txtMonthlyPrice.text = price
            premiumDialogBinding.txtMonthlyDiscount.text = "($doubledPrice)"
            return Unit
        }

        /**
         * The yearly price divided by 12 is shown with one decimal, for example "$29.99" gives
         * 2.499..., which shows as "(2.5/mon)".
         */
        @JvmStatic
        fun applyYearlyPrice(premiumDialogBinding: PremiumDialogBinding, price: String?): Unit? {
            // Keep only the numeric part of the formatted price
            val numericPrice = price!!.filter { it.isDigit() || it == '.' }
            val perMonth = numericPrice.toDoubleOrNull()?.div(12)
            val perMonthText = perMonth?.let { String.format("%.1f", it) }
            premiumDialogBinding.txtYearlyPrice.text = price
            premiumDialogBinding.txtYearlyDiscount.text = "($perMonthText/mon)"
            return Unit
        }

        @JvmStatic
        fun onDialogButtonClick(premiumDialog: Dialog, view: View) {
            premiumDialog.dismiss()
        }

        /**
         * Each of these static entry points forwards to the private handler of the same purpose,
         * so listener and dispatcher objects can reach them without private access; the view and
         * binding parameters are passed on only where a handler uses them.
         */
        @JvmStatic fun onMapReady(fragment: BikeRouteFinderFragment, binding: FragmentBikeRouteFinderBinding, mapboxMap: MapboxMap) = fragment.onMapReady(mapboxMap, binding)
        @JvmStatic fun onMapStyleLoaded(mapboxMap: MapboxMap, fragment: BikeRouteFinderFragment, binding: FragmentBikeRouteFinderBinding, style: Style) =
            fragment.setupLocationComponent(mapboxMap, fragment, binding, style)
        @JvmStatic fun onDestinationStyleLoaded(features: ArrayList<Feature>, fragment: BikeRouteFinderFragment, style: Style) =
            fragment.addDestinationLayer(features, fragment, style)
        @JvmStatic fun onWayPointStyleLoaded(wayPoint: Point?, fragment: BikeRouteFinderFragment, style: Style) = fragment.addWayPointLayer(wayPoint, fragment, style)
        @JvmStatic fun onAddThirdFieldClick(fragment: BikeRouteFinderFragment, binding: FragmentBikeRouteFinderBinding, view: View) = fragment.handleAddThirdField(binding, view)
        @JvmStatic fun onSecondFieldDeleteClick(fragment: BikeRouteFinderFragment, binding: FragmentBikeRouteFinderBinding, view: View) = fragment.handleSecondFieldDelete(binding, view)
        @JvmStatic fun onThirdFieldDeleteClick(fragment: BikeRouteFinderFragment, binding: FragmentBikeRouteFinderBinding, view: View) = fragment.handleThirdFieldDelete(binding, view)
        @JvmStatic fun onAvoidTrafficClick(fragment: BikeRouteFinderFragment, binding: FragmentBikeRouteFinderBinding, view: View) = fragment.toggleAvoidTraffic(view)
        @JvmStatic fun onFirstRouteClick(fragment: BikeRouteFinderFragment, view: View) = fragment.changeRoutes(0)
        @JvmStatic fun onSecondRouteClick(fragment: BikeRouteFinderFragment, view: View) = fragment.changeRoutes(1)
        @JvmStatic fun onLocateClick(fragment: BikeRouteFinderFragment, view: View) = fragment.setCameraPosition(Constants.lastKnownLocation)
        @JvmStatic fun onBackClick(fragment: BikeRouteFinderFragment, view: View) = fragment.backToBikeNavigation(view)

        /**
         * Passes "fromBikeNavigation" as the search screen's argument and navigates only while
         * this fragment is the current destination.
         */
        @JvmStatic
        fun onSearchClick(fragment: BikeRouteFinderFragment, view: View) {
            val action =
                BikeRouteFinderFragmentDirections.actionBikeRouteFinderFragmentToSearchSuggestionFragment(
                    "fromBikeNavigation"
                )
            if (fragment.findNavController().currentDestination?.id == R.id.bikeRouteFinderFragment) {
                fragment.findNavController().navigate(action)
            }
        }

        @JvmStatic fun onBackPressed(fragment: BikeRouteFinderFragment, callback: OnBackPressedCallback): Unit? = fragment.backHandle()
        /**
         * The location is stored globally before the address lookup, so the locate button and
         * onAddressChanged read the newest fix.
         */
        @JvmStatic
        fun onLocationChanged(fragment: BikeRouteFinderFragment, location: Location?): Unit? {
            Constants.lastKnownLocation = location
            return fragment.getAddress(location)
        }
        @JvmStatic fun onAddressChanged(fragment: BikeRouteFinderFragment, address: Address?): Unit? = fragment.onAddressChanged(address)
        @JvmStatic fun onMapStyleClick(fragment: BikeRouteFinderFragment, view: View): Unit? = fragment.changeStyle(view)
        @JvmStatic fun onNavigationClick(fragment: BikeRouteFinderFragment, view: View): Unit? = fragment.startNavigationActivity()
        @JvmStatic fun onMonthlyPlanClick(fragment: BikeRouteFinderFragment, binding: PremiumDialogBinding, view: View) = fragment.selectMonthlyPlan(binding, view)
        @JvmStatic fun onYearlyPlanClick(fragment: BikeRouteFinderFragment, binding: PremiumDialogBinding, view: View) = fragment.selectYearlyPlan(binding, view)
        @JvmStatic fun onLifetimePlanClick(fragment: BikeRouteFinderFragment, binding: PremiumDialogBinding, view: View) = fragment.selectLifetimePlan(binding, view)

        /**
         * Closes the premium dialog before opening the privacy confirmation, so only one dialog is
         * on screen.
         */
        @JvmStatic
        fun onPrivacyPolicyClick(premiumDialog: Dialog, fragment: BikeRouteFinderFragment, view: View): Unit? {
            premiumDialog.dismiss()
            return fragment.privacyPolicy()
        }

        /**
         * Hands the plan chosen in the dialog to the premium screen; the destination check
         * prevents a duplicate navigation.
         */
        @JvmStatic
        fun onPremiumPurchaseClick(premiumDialog: Dialog, fragment: BikeRouteFinderFragment, view: View): Unit? {
            premiumDialog.dismiss()
            if (fragment.findNavController().currentDestination?.id == R.id.bikeRouteFinderFragment) {
                val action =
                    BikeRouteFinderFragmentDirections.actionBikeRouteFinderFragmentToPremiumFragment(
                        premiumSelectedOption
                    )
                fragment.findNavController().navigate(action)
            }
            return Unit
        }
    }
}
