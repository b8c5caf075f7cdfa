/*
 * Lets the user measure the straight-line distance between two points tapped on a map that is
 * borrowed from the host activity. When the view is created, the activity's MapView is moved into
 * this fragment's container and the activity-scoped MapViewModel's map is observed. Once a
 * MapboxMap is handed to onMapReady, it is stored, this fragment is registered for taps and a
 * street style is loaded. When location permission is granted, the location puck and compass are
 * then set up. Taps flow through handleOnMapClick into countDistance, which redraws both markers
 * and a red connecting line and shows the distance in kilometres. onResume and the reset handler
 * clear the points and the map, and onDestroyView detaches the tap listener from the shared map.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.maputils.MapViewModel
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.ExtensionUtils.setOnOneClickListener
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.SharedPreferences.Companion.getBoolean
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentAutoCountDistanceNewBinding
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.turf.TurfMeasurement

import java.text.DecimalFormat
import unnamed.AutoCountDistanceClickListener
import unnamed.AutoCountDistanceFunction
import unnamed.ScreenInvoker
import unnamed.StyleLoadedListener
import com.mapbox.mapboxsdk.maps.Style
import unnamed.FragmentCallbackFunction

class AutoCountDistanceFragment : BaseFragment<FragmentAutoCountDistanceNewBinding>(),
    OnBackPressedListener, MapboxMap.OnMapClickListener {
    @Suppress("UNCHECKED_CAST")
    private val bindingAutoCount by lazy(ScreenInvoker(this, 1) as () -> FragmentAutoCountDistanceNewBinding)
    /**
     * The activity's MapView, reparented into this screen's container; null when the host activity
     * is not a HomeMainActivity.
     */
    private var parentMapView: MapView? = null

    /**
     * Set in onMapReady; every map call below uses safe calls, so taps and buttons change nothing
     * on the map before it arrives.
     */
    private var mMap: MapboxMap? = null
    /**
     * Latest fix from onLocationUpdated; the my-location button recenters only when this is
     * non-null.
     */
    private var mLastLocation: Location? = null
    /**
     * First tapped point; while it is null, the next tap becomes the home point instead of being
     * measured.
     */
    private var homeLatLng: LatLng? = null
    /**
     * Second point of the measurement, replaced by each tap after the home point is set.
     */
    private var tapLatLng: LatLng? = null
    /**
     * Height of tvDistance, read after its first layout and used to push the compass below the
     * label; it is 0 until that layout runs.
     */
    private var searchBarHeight = 0
    private var distance = 0.0
    /**
     * Both hold the Turf result in kilometres; kilometers is the value that gets formatted for
     * display.
     */
    private var kilometers = 0.0
    private lateinit var mapView: FrameLayout
    private lateinit var mapViewModel: MapViewModel
    private var mapSelectedStyle : Int = 0

    override fun getViewBinding(): ViewBinding {
        return bindingAutoCount
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingAutoCount.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = getContext()?.getString(R.string.title_auto_count_distance)

        setUpEventListeners()
        getMapInstance()
        inintBinding()
    }

    /**
     * Each fix is remembered and the camera moves to it, but setCameraPosition removes the
     * location callback, so once a map exists only the first fix recenters automatically.
     */
    override fun onLocationUpdated(location: Location) {
        mLastLocation = location
        setCameraPosition(location)
    }

    /**
     * Animates to zoom 15 on the fix; while the map is still null it does nothing, and the
     * location callback stays registered.
     */
    private fun setCameraPosition(location: Location) {
        if (mMap != null) {
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude,
                        location.longitude
                    ), 15.0
                )
            )
            removeLocationCallback()
        }
    }

    private fun setUpEventListeners() {
        // The listener removes itself on the first layout pass while the fragment is attached, so
        // the label height is read once, after it has been measured.
        binding.tvDistance.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isAdded) {
                    binding.tvDistance.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    searchBarHeight = binding.tvDistance.height
                }
            }
        })

        initListener()

        showBanner()
    }

    /**
     * Runs only when both points and the map exist. It clears the map, re-adds both markers, zooms
     * to 14 on the latest tap, computes the distance with Turf and draws the line. Any exception
     * is printed and swallowed, leaving the screen as far as it got.
     */
    private fun countDistance() {
        try {
            if (tapLatLng != null && homeLatLng != null) {
                if (mMap == null) return
                Log.d(
                    "AreadFragIssue",
                    "handleOnMapClick: ${tapLatLng} and ${homeLatLng}"
                )
                mMap?.clear()
                tapLatLng?.let {
                    mMap?.addMarker(
                        MarkerOptions().position(it)
                    )
                }
                homeLatLng?.let {
                    mMap?.addMarker(
                        MarkerOptions().position(
                            it
                        )
                    )
                }
                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(tapLatLng!!, 14.0))
                val point1: Point =
                    Point.fromLngLat(
                        tapLatLng!!.longitude, tapLatLng!!.latitude
                    )
                val point2: Point =
                    Point.fromLngLat(
                        homeLatLng!!.longitude, homeLatLng!!.latitude
                    )
                // TurfMeasurement.distance returns kilometres by default, so the value is copied
                // unchanged into kilometers.
                distance = TurfMeasurement.distance(point1, point2)
                kilometers = distance

                // The pattern keeps at most three decimals, rounding half-even, for example
                // 1234.5678 shows as 1234.568 and 2.5 shows as 2.5.
                binding.tvDistance.text = String.format(
                    "%s " + getString(R.string.km_from_home),
                    DecimalFormat("###.###").format(
                        kilometers
                    )
                )
                mMap?.addPolyline(
                    PolylineOptions().add(
                        LatLng(
                            homeLatLng!!.latitude,
                            homeLatLng!!.longitude
                        ),
                        LatLng(
                            tapLatLng!!.latitude,
                            tapLatLng!!.longitude
                        )
                    ).width(6f).color(
                        resources
                            .getColor(R.color.red)
                    )
                )
                // Undo and refresh become visible only after a distance has been drawn.
                binding.btnRefresh.visibility = View.VISIBLE
                binding.btnUndo.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getMapInstance() {
        mapView = bindingAutoCount.mapView
        val fragmentActivity: FragmentActivity = requireActivity()

        parentMapView = (fragmentActivity as? HomeMainActivity)?.mapView

        // Move the shared map view from its current parent into this fragment's container
        if (parentMapView?.parent != null) {
            val parent = parentMapView?.parent as ViewGroup
            parent.removeView(parentMapView)
        }
        mapView.addView(parentMapView)
        // Scoped to the activity, so this fragment gets the same view model instance as the
        // activity's other screens; observing with viewLifecycleOwner stops delivery once this
        // view is destroyed.
        mapViewModel = ViewModelProvider(requireActivity()).get(MapViewModel::class.java)
        mapViewModel.map.observe(viewLifecycleOwner, FragmentCallbackFunction(this, 2)::invoke)
    }



    override fun onMapClick(point: LatLng): Boolean {
        handleOnMapClick(point)
        // Returning false leaves the click unconsumed, so other map click listeners still receive
        // it.
        return false

    }

    // The first tap sets the home point, later taps measure the distance from it
    private fun handleOnMapClick(latLng: LatLng) {
        // Taps that arrive after the fragment detaches are ignored here, because binding and
        // getString need an attached fragment; the log line still runs.
        if (isAdded) {
            if (homeLatLng == null) {
                homeLatLng = latLng
                mMap?.addMarker(MarkerOptions().position(homeLatLng))
                binding.tvDistance.text =
                    getString(R.string.tap_on_the_map_to_select_a_location_and_find_the_distance_to_it)
            } else {
                // The home point stays fixed, and each new tap replaces the previous second point
                // before the drawing is rebuilt.
                tapLatLng = latLng
                countDistance()
            }
        }
        Log.d("AreadFragIssue", "handleOnMapClick: ${latLng}")

    }

    private fun inintBinding(){
        binding.satelliteView.setOnOneClickListener(action = AutoCountDistanceFunction(binding, this, 0)::invoke)

        binding.mapboxView.setOnOneClickListener(action = AutoCountDistanceFunction(binding, this, 1)::invoke)
    }
    private fun initListener() {
        binding.cardViewMyLoc.setOnClickListener(AutoCountDistanceClickListener(this, 0))

        binding.toolbar.btnBack.setOnClickListener(AutoCountDistanceClickListener(this, 1))

        binding.btnUndo.setOnClickListener(AutoCountDistanceClickListener(this, 2))
        binding.btnRefresh.setOnClickListener(AutoCountDistanceClickListener(this, 3))
    }


    /**
     * Delegates to the activity's dispatcher, so pressing back on this screen behaves like a
     * system back press.
     */
    override fun onBackPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // Every resume starts a fresh measurement, so points chosen before leaving the screen are
        // discarded.
        homeLatLng = null
        tapLatLng = null
        distance = 0.0
        kilometers = 0.0
        // The drawing and buttons from a previous measurement are cleared along with the points.
        mMap?.clear()
        binding.tvDistance.text =
            getString(R.string.tap_on_the_map_to_select_a_location_and_find_the_distance_to_it)
        binding.btnUndo.isVisible = false
        binding.btnRefresh.isVisible = false
        // Registered only while resumed; onPause unregisters it so back presses on other screens
        // are not routed here.
        BlankFragment.setBackpressedlistener(this)
    }

    override fun onPause() {
        BlankFragment.setBackpressedlistener(null)

        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The map outlives this view, so its markers, lines and this click listener are removed
        // before another screen uses it.
        mMap?.removeOnMapClickListener(this)
        mMap?.clear()
    }

    private fun showBanner() {
        // The banner is shown only when the stored flag for this screen is true; otherwise its
        // container is removed from the layout.
        if (requireContext().getBoolean(AdsConfig.keyAdmobBannerAutoCountDistanceEnabled)) {
            showBanner2(binding.tvAdHeading, binding.flBannerContainer)
        } else {
            binding.flBannerContainer.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun onMapReady(fragment: AutoCountDistanceFragment, mapboxMap: MapboxMap?): Unit? {
            with(fragment) {
                mMap = mapboxMap
                mapboxMap?.addOnMapClickListener(fragment)
                mMap?.setStyle(
                    "mapbox://styles/mapbox/streets-v11", StyleLoadedListener(fragment, 1)
                )
            }
            return Unit
        }

        @JvmStatic
        fun onMapStyleLoaded(fragment: AutoCountDistanceFragment, loadedStyle: Style?) {
            with(fragment) {
                // The style can finish loading after the fragment detaches, and requireContext
                // would throw then.
                if (!isAdded) return
                val locationComponent = mMap?.getLocationComponent()
                // The component is activated before the permission check. Enabling it, camera
                // tracking, compass rendering and the compass settings happen only when fine or
                // coarse location is granted; with neither permission, the method returns here.
                locationComponent?.activateLocationComponent(
                    LocationComponentActivationOptions.builder(
                        requireContext(),
                        loadedStyle!!
                    ).build()
                )

                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                locationComponent?.setLocationComponentEnabled(true)
                locationComponent?.setCameraMode(CameraMode.TRACKING)
                locationComponent?.setRenderMode(RenderMode.COMPASS)

                mMap?.getUiSettings()?.setCompassEnabled(true)
                mMap?.getUiSettings()?.setCompassGravity( Gravity.LEFT)
                // The top margin is 1.25 times the label height using integer division, for
                // example 80 gives 80/4 + 80 = 100 and 81 gives 20 + 81 = 101; it is 0 if the
                // label has not been laid out yet.
                mMap?.getUiSettings()?.setCompassMargins(16, searchBarHeight/4 + searchBarHeight,0, 0)
            }
        }

        @JvmStatic
        fun inflateBinding(fragment: AutoCountDistanceFragment) = FragmentAutoCountDistanceNewBinding.inflate(fragment.layoutInflater)

        @JvmStatic
        fun onSatelliteViewClick(binding: FragmentAutoCountDistanceNewBinding, fragment: AutoCountDistanceFragment, view: View): Unit? {
            // The satellite button hides itself and reveals the street button, and
            // onMapboxViewClick does the reverse, so each handler leaves only the other toggle
            // visible.
            binding.satelliteView.visibility = View.INVISIBLE
            binding.mapboxView.visibility = View.VISIBLE
            fragment.mMap?.setStyle(
                "mapbox://styles/mapbox/satellite-streets-v11"
            )
            return Unit
        }

        @JvmStatic
        fun onMapboxViewClick(binding: FragmentAutoCountDistanceNewBinding, fragment: AutoCountDistanceFragment, view: View): Unit? {
            binding.satelliteView.visibility = View.VISIBLE
            binding.mapboxView.visibility = View.INVISIBLE
            fragment.mMap?.setStyle(
                "mapbox://styles/mapbox/streets-v11"
            )
            return Unit
        }

        @JvmStatic
        fun onMyLocationClick(fragment: AutoCountDistanceFragment, view: View): Unit = with(fragment) {
            // Does nothing until a location fix has arrived.
            if (mLastLocation != null) setCameraPosition(
                mLastLocation!!
            )
        }

        @JvmStatic
        fun onBackClick(fragment: AutoCountDistanceFragment, view: View) {
            fragment.onBackPressed()
        }

        @JvmStatic
        fun onUndoClick(fragment: AutoCountDistanceFragment, view: View): Unit = with(fragment) {
            // Undo makes the last tapped point the new home point and redraws only that marker.
            // When the map holds a single marker, meaning only home was set, home is cleared too
            // and the buttons hide. tapLatLng itself is kept, and the distance text goes back to
            // the prompt.
            homeLatLng = tapLatLng
            Log.d("markerSize", "initListener: ${mMap?.markers?.size}")
            if (mMap?.markers?.size == 1) {
                homeLatLng = null
                binding.btnUndo.isVisible = false
                binding.btnRefresh.isVisible = false
            }
            mMap?.clear()
            homeLatLng?.let { mMap?.addMarker(MarkerOptions().position(it)) }
            binding.tvDistance.text =
                getString(R.string.tap_on_the_map_to_select_a_location_and_find_the_distance_to_it)
        }

        @JvmStatic
        fun onResetClick(fragment: AutoCountDistanceFragment, view: View): Unit = with(fragment) {
            // Clears both points, the distance and the buttons, the same reset that onResume
            // performs, without touching the back listener.
            mMap?.clear()
            homeLatLng = null
            tapLatLng = null
            binding.tvDistance.text =
                getString(R.string.tap_on_the_map_to_select_a_location_and_find_the_distance_to_it)
            distance = 0.0
            kilometers = 0.0

            binding.btnUndo.isVisible = false
            binding.btnRefresh.isVisible = false
        }
    }
}
