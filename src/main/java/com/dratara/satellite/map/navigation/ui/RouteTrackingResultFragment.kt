/*
 * Shows a saved route track on a satellite-streets Mapbox map, along with its title, endpoints,
 * distance, speed and date. onViewCreated creates the map view, and the lifecycle callbacks
 * forward to it while the binding exists. onMapReady keeps the map and sets the style with a
 * StyleLoadedListener. onMapStyleLoaded leads to bindTrackFromArguments, which reads the SaveTrack
 * and hands it to bindData; bindData fills the text views and draws the points through startDraw.
 * The fragment is BlankFragment's back-press listener only between onResume and onPause.
 */
package com.dratara.satellite.map.navigation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dratara.satellite.map.navigation.model.SaveTrack
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentRouteTrackingResultBinding
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import unnamed.ScreenInvoker
import unnamed.StyleLoadedListener
import unnamed.FragmentCallbackFunction

class RouteTrackingResultFragment : Fragment(), OnBackPressedListener, OnMapReadyCallback {

    /**
     * Stays null until onMapReady, so before the map arrives every null-safe map call in startDraw
     * does nothing.
     */
    private var mMap: MapboxMap? = null
    /**
     * Camera animation length in milliseconds, passed to both animateCamera calls in startDraw.
     */
    private val CAMERA_ANIMATION_DURATION = 1000

    /**
     * Inflated in each onCreateView from the fragment's own inflater and cleared in
     * onDestroyView. The lifecycle callbacks below use the binding of the current view.
     */
    private var _binding: FragmentRouteTrackingResultBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that may run outside
     * that window use _binding with safe calls instead.
     */
    private val binding: FragmentRouteTrackingResultBinding get() = _binding!!

    override fun onBackPressed() {
        // Passes the back press to the activity's dispatcher, which runs its enabled callbacks or
        // falls back to the activity's default back handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun bindData(track: SaveTrack) {
        binding.textViewTitle.setText(track.trackTitle)
        binding.textViewOrigin.setText(track.startingPoint)
        binding.textViewDestination.setText(track.endPoint)
        binding.textViewKm.setText(track.txtDistance)
        binding.textViewSpeed.setText(track.txtSpeed)

        // Date and time share one view, separated by a single space.
        binding.txtDate.setText("${track.todayDate} ${track.currentTime}")

        val points = track.arraryPointer

        // A null point list only shows a toast, while an empty list reaches startDraw, which just
        // logs and leaves the map as it was.
        if (points != null) {
            startDraw(points)
        } else {
            Toast.makeText(requireContext(), "No points to draw", Toast.LENGTH_SHORT).show()
        }


        Log.d("startDraw", "startDraw: ${track.arraryPointer}")


        with(ExtensionUtils) {
            // setOnOneClickListener is a member extension of ExtensionUtils, so it is only in
            // scope inside this with block; the click runs invoke on a FragmentCallbackFunction
            // built on this fragment.
            binding.toolbar.btnBack.setOnOneClickListener(action = FragmentCallbackFunction(this@RouteTrackingResultFragment, 5)::invoke)
        }
    }

    private fun startDraw(pointArray: ArrayList<LatLng>) {
        if (pointArray.isEmpty()) {
            Log.d("startDraw", "pointArray is empty")
            return
        }

        Log.d("startDraw", "Drawing polyline with ${pointArray.size} points")

        val polyline = PolylineOptions()
            .color(resources.getColor(R.color.colorAccent))
            .width(5f)
            .addAll(pointArray)

        mMap?.clear() // Clear previous polylines and markers
        mMap?.addPolyline(polyline) // Add new polyline

        // Add markers for start and end points
        mMap?.addMarker(MarkerOptions().position(pointArray.first()).title("Starting Point"))
        // A one-point track places both markers on the same position.
        mMap?.addMarker(MarkerOptions().position(pointArray.last()).title("Ending Point"))

        try {
            // The Mapbox bounds builder throws InvalidLatLngBoundsException with fewer than two
            // points, so a one-point track takes the catch branch; otherwise the camera fits all
            // points with 100 pixels of padding.
            val bounds = LatLngBounds.Builder().includes(pointArray).build()
            Log.d("startDraw", "Moving camera to bounds")
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, 100),
                CAMERA_ANIMATION_DURATION
            )
        } catch (e: InvalidLatLngBoundsException) {
            Log.e("startDraw", "InvalidLatLngBoundsException: ${e.message}")
            // Bounds are invalid, so fall back to centering on the first point
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(pointArray.first(), 15.0),
                CAMERA_ANIMATION_DURATION
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ScreenInvoker is used as a function that returns the binding, and it is called on every
        // onCreateView so each new view gets a fresh binding.
        @Suppress("UNCHECKED_CAST")
        val inflate = ScreenInvoker(this, 9) as () -> FragmentRouteTrackingResultBinding
        _binding = inflate()
        // Return the inflated view
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map view is destroyed before the binding is dropped, because the binding is this
        // fragment's only reference to it.
        binding.mapView.onDestroy()
        _binding = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Uses safe calls because this callback can arrive while no view exists.
        _binding?.mapView?.onLowMemory()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap

        // Nothing is drawn here; the track is bound later through onMapStyleLoaded, which receives
        // a loaded Style.
        mapboxMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11", StyleLoadedListener(this, 4))
    }


    override fun onPause() {
        binding.mapView.onPause()
        // Unregistered here and registered again in onResume, so BlankFragment holds this fragment
        // as its back-press listener only while it is resumed.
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
        // onSaveInstanceState can run after onDestroyView, so the binding is read with a safe
        // call.
        _binding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        try {
            // Any exception from starting the map view is printed and swallowed, so onStart still
            // completes.
            binding.mapView.onStart()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view must be created with the saved state before getMapAsync, which later calls
        // onMapReady on this fragment.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        Log.d("thisComeOrNot", "onViewCreated: ")

    }

    private fun bindTrackFromArguments(
        style: Style
    ) {
        // Nothing is bound when there is no arguments bundle; when there is one, the track_obj
        // entry must be a SaveTrack for the cast to pass. The style parameter is not read.
        arguments?.let { args ->
            bindData(args.getSerializable("track_obj") as SaveTrack)
            Log.d("thisComeOrNot", "bindData: ")

        }
    }

    companion object {
        @JvmStatic
        fun onBackButtonClicked(fragment: RouteTrackingResultFragment, view: View): Unit? {
            // Navigates up the fragment's navigation graph and returns Unit to satisfy the
            // nullable Unit return type.
            fragment.findNavController().navigateUp()
            return Unit
        }

        @JvmStatic
        fun onMapStyleLoaded(fragment: RouteTrackingResultFragment, style: Style) = fragment.bindTrackFromArguments(style)

        @JvmStatic
        fun inflateBinding(fragment: RouteTrackingResultFragment) = FragmentRouteTrackingResultBinding.inflate(fragment.layoutInflater)

        private const val SOURCE_ID = "SOURCE_ID"
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"

    }
}
