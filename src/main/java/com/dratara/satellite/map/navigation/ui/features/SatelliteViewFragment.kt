/*
 * Shows a satellite-style Mapbox map in a fragment by taking the map view owned by the hosting
 * HomeMainActivity and moving it into this fragment's container. When the activity-scoped
 * MapViewModel emits a map, the fragment stores it and applies the current style URI. After the
 * style loads, it turns on the location puck and compass if a location permission is granted. A
 * chosen address or a map type change rebuilds the style with one marker and flies the camera
 * there, while location updates fly to the user instead. Both back paths clear the pending address
 * before navigating up.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.NativeTools
import com.dratara.satellite.map.navigation.api.searchapi.Address
import com.dratara.satellite.map.navigation.database.recent.RecentViewModel
import com.dratara.satellite.map.navigation.maputils.MapViewModel
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.ExtensionUtils.setOnOneClickListener
import com.dratara.satellite.map.navigation.utils.MapTypeDialogHelper
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSatelliteViewNewBinding
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import unnamed.SatelliteViewFunction
import unnamed.StyleLoadedDispatcher
import unnamed.MapStyleLoadedDispatcher
import unnamed.ScreenInvoker

/**
 * Also acts as the listener for MapTypeDialogHelper, which reports the chosen style URI through
 * onMapTypeSelected.
 */
class SatelliteViewFragment : BaseFragment<FragmentSatelliteViewNewBinding>(),
    MapTypeDialogHelper.MapTypeSelectionListener {
    /**
     * Scoped to the activity, so the address it holds outlives this fragment's view and is shared
     * with other fragments of the same activity.
     */
    private val recentViewModel: RecentViewModel by activityViewModels()

    private lateinit var mapView: FrameLayout
    /**
     * Stays null until onMapReady runs, so both setCameraPosition overloads and onMapTypeSelected
     * do nothing before the map arrives.
     */
    private var mMap: MapboxMap? = null
    /**
     * The last searched place, kept so a later map type change can put its marker back; the
     * my-location button clears it.
     */
    private var addressObj: Address? = null
    private var mLastLocation: Location? = null
    private lateinit var mapTypeDialogHelper: MapTypeDialogHelper
    /**
     * Current style URI, read by onMapReady and searchResultByName and replaced by
     * onMapTypeSelected.
     */
    private var mapStyle: String = "mapbox://styles/mapbox/satellite-streets-v11"
    private var onBackPressedCallback: OnBackPressedCallback? = null
    @Suppress("UNCHECKED_CAST")
    private val bindingSatelliteView by lazy(ScreenInvoker(this, 10) as () -> FragmentSatelliteViewNewBinding)
    private lateinit var mapViewModel: MapViewModel

    override fun getViewBinding() = bindingSatelliteView

    private fun getRecentData() {
        recentViewModel.getAddress.observe(viewLifecycleOwner, SatelliteViewFunction(this, 1)::invoke)
    }

    private fun initListener() {

            bindingSatelliteView.constraintLayout5.setOnOneClickListener(action = SatelliteViewFunction(this, 2)::invoke)
            bindingSatelliteView.cardViewMyLoc.setOnClickListener {
                // Acts only after the first location update, and clears the search text and
                // addressObj so a later style change does not re-center on the old place.
                if (mLastLocation != null) {
                    mLastLocation?.let { setCameraPosition(it) }
                    bindingSatelliteView.inputPlace.setText("")
                    addressObj = null
                }
            }

            bindingSatelliteView.mapViewType.setOnOneClickListener(action = SatelliteViewFunction(this, 3)::invoke)
        showBanner()
            bindingSatelliteView.btnBack.setOnOneClickListener(action = SatelliteViewFunction(this, 4)::invoke)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingSatelliteView.root
    }

    /**
     * These ids tie the style pieces together in setCameraPosition: the layer reads SOURCE_ID and
     * draws the image registered as ICON_ID.
     */
    private val ICON_ID = "ICON_ID"
    private val LAYER_ID = "LAYER_ID"
    private val SOURCE_ID = "SOURCE_ID"
    /**
     * Registered with viewLifecycleOwner and also removed in onDestroyView, so a stale callback
     * does not outlive the view.
     */
    private fun onBackPress() {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Toast.makeText(requireContext(), "Back pressed in fragment", Toast.LENGTH_SHORT)
                    .show()
                // Posting null means the address observer receives null, which
                // onRecentAddressSelected ignores, so an old address is not applied again when
                // this screen returns.
                recentViewModel.getAddress.postValue(null)
                findNavController().navigateUp()
            }
        }



        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback!!
        )
    }

    private fun searchResultByName(place: Address) {
        addressObj = place
        bindingSatelliteView.inputPlace.setText(place.formattedAddress)
        setCameraPosition(
            place.latLng.latitude,
            place.latLng.longitude,
            mapStyle
        )
    }

        /**
         * Builds a whole new style from the given URI with exactly one marker, instead of adding
         * to the current style, so each call leaves a single marker. For a place at latitude 48.85
         * and longitude 2.35, the point is built as fromLngLat(2.35, 48.85) and the camera flies
         * to zoom 10 over 4000 ms.
         */
        @SuppressLint("PrivateResource")
        private fun setCameraPosition(latitude: Double, longitude: Double,type:String) {
            if (isAdded) {
                mMap?.let {mapboxMap->

                    mapboxMap.clear()
                    val featureList: MutableList<Feature> = ArrayList()
                    // GeoJSON points take longitude first, the reverse of the LatLng used for the
                    // camera below.
                    val feature = Feature.fromGeometry(Point.fromLngLat(longitude,latitude))
                    featureList.add(feature)
                    mapboxMap.setStyle(
                        Style.Builder().fromUri(type)

                            .withImage(ICON_ID,
                                BitmapFactory.decodeResource(
                                requireContext().resources,
                                com.mapbox.mapboxsdk.R.drawable.mapbox_markerview_icon_default
                                ))

                            .withSource(GeoJsonSource(SOURCE_ID,
                            FeatureCollection.fromFeatures(
                                    featureList)))

                            .withLayer(SymbolLayer(LAYER_ID, SOURCE_ID)
                                .withProperties(PropertyFactory.iconImage(ICON_ID),
                                    PropertyFactory.iconAllowOverlap(true),
                                    PropertyFactory.iconIgnorePlacement(true))
                            ), MapStyleLoadedDispatcher(2))

                    mapboxMap.animateCamera(
                        CameraUpdateFactory
                            .newCameraPosition(
                                CameraPosition.Builder()
                                    .target(LatLng(latitude, longitude))
                                    .zoom(10.0)
                                    .build()
                            ), 4000
                    )
                }
            }
        }

        /**
         * Without a searched address only the plain style is applied; with one, setCameraPosition
         * then replaces that style again with the marker version.
         */
        override fun onMapTypeSelected(mapStyle: String) {
            this.mapStyle = mapStyle
            mMap?.setStyle(mapStyle)
            addressObj?.let { setCameraPosition(it.latLng.latitude, it.latLng.longitude, mapStyle) }


        }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below, including the map setup and observers, is skipped when mContext is
        // null.
        if (mContext!=null){
            if (isAdded) {
                bindingSatelliteView.tvTitle.text = mContext?.getString(R.string.title_satellite_view)
                initListener()
            }

            mapTypeDialogHelper = MapTypeDialogHelper(this@SatelliteViewFragment)

            mapView=bindingSatelliteView.mapView
            // This local is the activity's shared map view, separate from the container property
            // this.mapView. A view can have only one parent, so it is detached first; addView
            // would throw if it were still attached elsewhere.
            var mapView=(requireActivity() as? HomeMainActivity)?.mapView
            if ( mapView?.parent!= null) {
                val parentViewGroup = mapView?.parent as ViewGroup
                parentViewGroup.removeView(mapView)
            }


            Log.d("thisViewISCalledOrNotCalledHere", "onCreateView: $mapView")

            this.mapView.addView(mapView)
            // The map comes from an activity-scoped view model, so the same MapboxMap is handed
            // back each time this view is created.
            mapViewModel= ViewModelProvider(requireActivity()).get(MapViewModel::class.java)
            mapViewModel.map.observe(viewLifecycleOwner, SatelliteViewFunction(this, 0)::invoke)
            onBackPress()
            getRecentData()
        }

    }

    /**
     * Removes the back callback and the map observer. Calling viewLifecycleOwner after
     * super.onDestroyView relies on the owner still being readable at that point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback?.remove()
        mapViewModel.map.removeObservers(viewLifecycleOwner)
    }

    /**
     * Saves the fix globally in Constants, moves the camera to it and reveals the my-location
     * button.
     */
    override fun onLocationUpdated(location: Location) {
        Constants.lastKnownLocation = location
        mLastLocation = location
        setCameraPosition(mLastLocation)

        bindingSatelliteView.cardViewMyLoc.visibility = View.VISIBLE
    }


    /**
     * Flies to zoom 15 and then calls removeLocationCallback. It does so only when both the
     * location and the map are present, so nothing is removed before the map exists.
     */
    private fun setCameraPosition(location: Location?) {
        location?.let {
            mMap?.let { mapboxMap ->
                mapboxMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.latitude, it.longitude), 15.0
                    )
                )
                removeLocationCallback()
            }
        }
    }

    /**
     * The stored banner flag is the first gate; if it is off, the dark overlay and ad container
     * are hidden without calling showNativeAd.
     */
    private fun showBanner() {
        mContext?.let {
            if (SharedPreferences.getBoolean(
                    it,
                    AdsConfig.keyAdmobBannerSatelliteViewEnabled
                )
            ) {
                showNativeAd()
            } else {
                bindingSatelliteView.viewBlack.visibility = View.GONE
                bindingSatelliteView.langLayout.root.visibility = View.GONE
            }
        }
    }

    /**
     * The remote flag and a non-premium user are both needed to request the ad; otherwise the same
     * two views are hidden.
     */
    private fun showNativeAd() {
        if (AdsConfig.val_Admob_Native_Satellite_Map_Enabled && !Constants.isPremium()) {
            activity?.let {
                NativeTools.requestNativeAd(
                    it,
                    bindingSatelliteView.langLayout.flAdPlaceholder,
                    AdsConfig.val_admod_native_satellite_map_unit_id,
                    R.layout.ad_native_satellite,
                    false
                )
            }
        } else {
            bindingSatelliteView.viewBlack.visibility = View.GONE
            bindingSatelliteView.langLayout.root.visibility = View.GONE
        }
    }

    /**
     * Static entry points that take the fragment as their first argument and work on its private
     * state through with(fragment).
     */
    companion object {
        @JvmStatic
        fun inflateBinding(fragment: SatelliteViewFragment) = FragmentSatelliteViewNewBinding.inflate(fragment.layoutInflater)

        /**
         * Intentionally empty handler that accepts a Style and ignores it.
         */
        @JvmStatic fun onStyleIgnored(style: Style) {}

        @JvmStatic
        fun onMapStyleLoaded(fragment: SatelliteViewFragment, mapboxMap: MapboxMap, style: Style) = with(fragment) {
            val context = mContext
            if (context != null && isAdded) {
                val locationComponent =  mMap?.locationComponent

                locationComponent?.activateLocationComponent(
                    LocationComponentActivationOptions.builder(
                        context,
                        style
                    ).build()
                )

                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    // return@with leaves the whole with block, so the log line at the end is
                    // skipped too when no permission is held.
                    return@with
                }
                locationComponent?.isLocationComponentEnabled = true
                locationComponent?.cameraMode = CameraMode.TRACKING
                locationComponent?.renderMode = RenderMode.COMPASS
                mMap?.uiSettings?.isCompassEnabled = true
                mMap?.uiSettings?.compassGravity = Gravity.BOTTOM or Gravity.END
                // Margins are left, top, right, bottom in pixels, placing the compass near the
                // bottom-end corner.
                mMap?.uiSettings?.setCompassMargins(16, 0, 40, 50);
            }

            Log.d("thisViewISCalledOrNotCalledHere", "onCreateView: observer $mapboxMap")
        }

        /**
         * Hides the soft keyboard tied to the view's window and then drops the view's focus.
         */
        fun hideKeyboard(activity: Activity, view: View) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }

        @JvmStatic
        fun onMapReady(fragment: SatelliteViewFragment, mapboxMap: MapboxMap?): Unit? {
            with(fragment) {

                mMap=mapboxMap

                mapboxMap?.setStyle(mapStyle, StyleLoadedDispatcher(7, this, mapboxMap))
            }
            return Unit
        }

        @JvmStatic
        fun onRecentAddressSelected(fragment: SatelliteViewFragment, address: Address?): Unit? {
            with(fragment) {
                if (address!=null)
                {
                    searchResultByName(address)
                }
            }
            return Unit
        }

        @JvmStatic
        fun onSearchClicked(fragment: SatelliteViewFragment, view: View): Unit? {
            with(fragment) {
                val action =
                    SatelliteViewFragmentDirections.actionSatelliteViewDestToSearchSuggestionFragment(
                        "FromSatelliteView"
                    )
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null && currentDestination.id == R.id.satellite_view_dest) {
                    findNavController().navigate(action)
                }
            }
            return Unit
        }

        @JvmStatic
        fun onMapTypeClicked(fragment: SatelliteViewFragment, view: View): Unit? {
            with(fragment) {
                mapTypeDialogHelper.showMapTypes(mapStyle, this)
            }
            return Unit
        }

        @JvmStatic
        fun onBackButtonClicked(fragment: SatelliteViewFragment, view: View): Unit? {
            with(fragment) {
                recentViewModel.getAddress.postValue(null)
                findNavController().navigateUp()
            }
            return Unit
        }
    }

}
