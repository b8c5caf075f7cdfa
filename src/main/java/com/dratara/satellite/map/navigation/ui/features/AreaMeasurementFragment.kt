/*
 * Lets the user tap points on a Mapbox map to outline a shape, draws red segments between
 * consecutive points, and keeps running length totals in kilometres, centimetres and feet. Once at
 * least three points exist, tapping the first marker closes the outline into a filled polygon.
 * onMapClickStyleReady appends each point to latLngArrayList and markerArrayList, adds a segment,
 * and pushes the new totals onto three parallel history lists that undo pops. The companion's
 * static handlers receive the fragment explicitly and read and write its private drawing state, so
 * flags such as isFirst, isPolygon and isAreaFilled have to be reset together, as refresh and undo
 * do. Saving opens a dialog and stores a SavedArea through NorveRaViewModel, while savedPointsSet
 * and isRouteSaved stop the same outline being saved twice.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.google.firebase.perf.metrics.Trace
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.autocomplete.PlacePresenter
import com.dratara.satellite.map.navigation.database.NorveRaViewModel
import com.dratara.satellite.map.navigation.model.SavedArea
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.utils.CalculationUtils
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.DialogSaveAreaNewBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentAreaMeasurementNewBinding
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.Polygon
import com.mapbox.mapboxsdk.annotations.PolygonOptions
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.turf.TurfMeasurement

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AreaMeasurementBindingAction
import unnamed.AreaMeasurementClickListener
import unnamed.DialogActionClickListener
import unnamed.DialogShowClickListener
import unnamed.GeneralHelpers
import unnamed.MiscHelpers
import unnamed.StyleLoadedDispatcher
import com.mapbox.mapboxsdk.maps.Style
import unnamed.StyleLoadedListener
import unnamed.FragmentCallbackFunction

/**
 * Acts as its own map-ready, map-click and marker-click listener, and every lifecycle override
 * forwards to binding.mapView, which the Mapbox MapView needs in order to manage its resources.
 * The suppression covers deprecated calls such as resources.getColor(int), used for the polygon
 * colours.
 */
@Suppress("DEPRECATION")
class AreaMeasurementFragment : BaseFragment<FragmentAreaMeasurementNewBinding>(),
    OnMapReadyCallback, MapboxMap.OnMapClickListener,
    MapboxMap.OnMarkerClickListener, OnBackPressedListener {

    /**
     * Length in kilometres of the latest segment, rounded to two decimals; closing the outline in
     * handleOnMarkerClick also writes it.
     */
    private var disKilometer = 0.0
    /**
     * disCentimeter and disFeet hold the latest open segment converted from disKilometer:
     * multiplied by 100000 for centimetres and by 3281 for feet.
     */
    private var disCentimeter = 0.0
    private var disFeet = 0.0
    private var dis2Meter = 0.0
    /**
     * Centimetre and feet lengths of the closing segment, kept apart from the open-segment values
     * above.
     */
    private var dis2Centimeter = 0.0
    private var dis2Feet = 0.0
    /**
     * Last style code passed to updateMapBoxStyle; the satellite and streets toggle handlers do
     * not update it.
     */
    private var mapSelectedStyle = 0
    /**
     * Spinner index that selects the displayed unit: 0 for kilometres, 1 for centimetres, 2 for
     * feet, matching the cases in setResultToTextView.
     */
    var unitPosition = 0
    /**
     * Marker of the first tapped point; handleOnMarkerClick compares taps against it to decide
     * whether to close the outline.
     */
    private var myFirstMarker: Marker? = null
    /**
     * Most recently added segment, including the closing one; every segment also goes into
     * polylineArrayList so undo can remove the newest.
     */
    private var polyline: Polyline? = null
    /**
     * Filled shape added on close; undo removes it when it reopens the outline.
     */
    private var polygon: Polygon? = null
    /**
     * Marker of the latest non-first point; undo also reuses this field to hold the marker it is
     * about to remove.
     */
    private var myMarker: Marker? = null
    /**
     * Set once a save is launched; refresh and undo clear it so that an edited outline can be
     * saved again.
     */
    var isRouteSaved = false
    private var placeAdded = false
    /**
     * Running totals of every segment drawn so far, each rounded again to two decimals after every
     * addition; once the outline is closed they hold its perimeter.
     */
    var sumKilometers = 0.0
    var sumCentimeters = 0.0
    var sumFeet = 0.0
    /**
     * Segments in drawing order; undo removes the last entry.
     */
    private var polylineArrayList = ArrayList<Polyline>()
    /**
     * True until the first point of an outline is placed; refresh and the empty-state resets in
     * undo set it back to true.
     */
    private var isFirst = true
    var databaseViewModel: NorveRaViewModel? = null
    private var mLastLocation: Location? = null
    private var mMap: MapboxMap? = null
    /**
     * True while the outline is closed; map taps add nothing in that state.
     */
    private var isPolygon = false
    /**
     * Set by undo when it reopens a closed outline, so that the same undo call skips marker
     * removal, because closing added no marker.
     */
    private var isPolyline = false
    /**
     * Nothing in this class assigns it, so it stays 0 and the compass top margin computed from it
     * is 0.
     */
    private var searchBarHeight = 0
    /**
     * Observed against the view lifecycle in addListeners.
     */
    var distanceLiveData = MutableLiveData<String>()
    /**
     * Tapped points in order; the closing segment joins the last entry back to the first without
     * adding a point.
     */
    private var latLngArrayList: ArrayList<LatLng> = ArrayList()
    /**
     * One entry per tapped point, holding myMarker as it was at the time of the tap. For a fresh
     * outline myMarker is null on the first tap, so the first entry is null while myFirstMarker
     * holds that point's marker.
     */
    private var markerArrayList: MutableList<Marker?> = ArrayList()
    /**
     * Running totals recorded after each segment, one entry per segment in each of the three
     * lists, so undo can restore the previous total from the second-to-last entry. Example:
     * segments of 1.20 km and 0.80 km give [1.2, 2.0], and one undo sets sumKilometers back to
     * 1.2.
     */
    private var distanceKilometersArrayList: MutableList<Double> = ArrayList()
    private var distanceCentimeterArrayList: MutableList<Double> = ArrayList()
    private var distanceFeetArrayList: MutableList<Double> = ArrayList()
    /**
     * True only between closing the outline and the next undo or refresh, and cleared when a
     * marker other than the first is tapped; saving requires it.
     */
    private var isAreaFilled = false
    /**
     * Copy of currentDrawMarkerPoints taken when a save is launched; refresh and undo clear it.
     */
    var lastlyDrawMarkerPoints: String = ""
    /**
     * Key for the closed outline: its last point, formatted as latitude,longitude and set when the
     * outline is closed.
     */
    private var currentDrawMarkerPoints: String = ""
    /**
     * Keys of outlines already saved from this fragment. The set survives refresh and undo, so a
     * new outline whose last point has the same coordinates is reported as already saved.
     */
    private val savedPointsSet = mutableSetOf<String>()

    override fun getViewBinding(): ViewBinding {
        return FragmentAreaMeasurementNewBinding.inflate(layoutInflater)
    }

    /**
     * Keeps the latest fix, which the my-location and refresh handlers need, and moves the camera
     * to it.
     */
    override fun onLocationUpdated(location: Location) {
        mLastLocation = location
        setCameraPosition(location)
    }

    /**
     * Hands the press to the activity's dispatcher, so the callbacks the activity has registered
     * decide what happens.
     */
    override fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Destroys the MapView together with the fragment's view and hides the banner container.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.flBannerContainer.visibility = View.GONE
        binding.mapView.onDestroy()

    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Returning true marks the tap as consumed by this listener.
     */
    override fun onMapClick(point: LatLng): Boolean {
        handleOnMapClick(point)
        return true
    }

    @SuppressLint("MissingPermission")
    @AddTrace(name = "AreaMeasureFragment_onMapReady", enabled = true /* optional */)
    override fun onMapReady(mapboxMap: MapboxMap) {
        val myTrace: Trace = FirebasePerformance.startTrace("AreaMeasureFragment_onMapReady")
        mMap = mapboxMap
        updateMapBoxStyle(mapboxMap, Constants.MAPBOX_STREETS_STYLE)
        mapboxMap.addOnMapClickListener(this)
        mapboxMap.setOnMarkerClickListener(this)
        mMap?.setStyle("mapbox://styles/mapbox/streets-v11", StyleLoadedListener(this, 0))
        myTrace.stop()
    }

    /**
     * Returns false, so the map's default marker handling still runs after the tap is processed.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        handleOnMarkerClick(marker)
        return false
    }

    /**
     * Stops BlankFragment from delivering back presses to this fragment while it is not resumed;
     * onResume registers it again.
     */
    override fun onPause() {
        binding.mapView.onPause()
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
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    /**
     * Order matters here: mapView.onCreate has to come before getMapAsync in setUpEventListeners,
     * and the view model is created before any save can reach it.
     */
    @AddTrace(name = "AreaMeasureFragment_onViewCreated", enabled = true /* optional */)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val myTrace: Trace = FirebasePerformance.startTrace("AreaMeasureFragment_onViewCreated")

        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = requireContext().getString(R.string.area_calculator)

        binding.btnBack.setOnClickListener(AreaMeasurementClickListener(this, 0))
        databaseViewModel = ViewModelProvider(this)[NorveRaViewModel::class.java]
        binding.mapView.onCreate(savedInstanceState)
        setUpPlaceAutoComplete()
        setUpEventListeners()
        addListeners()
        initSpinner()
        showBanner()
        inintBinding()
        myTrace.stop()
    }

    /**
     * Wires the satellite and streets toggles through ExtensionUtils.setOnOneClickListener; the
     * two actions differ only in their last argument, 0 or 1.
     */
    private fun inintBinding() {
        with(binding) {
            with(ExtensionUtils) {

                satelliteView.setOnOneClickListener(action = AreaMeasurementBindingAction(binding, this@AreaMeasurementFragment, 0)::invoke)
                mapboxView.setOnOneClickListener(action = AreaMeasurementBindingAction(binding, this@AreaMeasurementFragment, 1)::invoke)
            }
        }
    }

    /**
     * Entries are added in the order km, cm, ft, so list positions 0, 1 and 2 match the cases in
     * setResultToTextView.
     */
    @AddTrace(name = "AreaMeasureFragment_initSpinner", enabled = true /* optional */)
    private fun initSpinner() {
        val myTrace: Trace = FirebasePerformance.startTrace("AreaMeasureFragment_initSpinner")

        val spinnerArray = ArrayList<String>()
        spinnerArray.add("km")
        spinnerArray.add("cm")
        spinnerArray.add("ft")
        val adapter: ArrayAdapter<String> = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            spinnerArray
        )
        binding.spUnit.adapter = adapter
        // Shifts the dropdown 100 pixels to the left of the spinner.
        binding.spUnit.dropDownHorizontalOffset = -100
        binding.spUnit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                // A selection that arrives without a view is ignored and leaves unitPosition
                // unchanged.
                if (view != null) {
                    unitPosition = i
                    setResultToTextView(unitPosition)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
        myTrace.stop()
    }

    /**
     * Attaches the toolbar buttons and observes distanceLiveData with viewLifecycleOwner, so the
     * observer is removed when the view is destroyed.
     */
    private fun addListeners() {

        binding.btnMyLocation.setOnClickListener(AreaMeasurementClickListener(this, 1))

        binding.refresh.setOnClickListener(AreaMeasurementClickListener(this, 2))
        distanceLiveData.observe(viewLifecycleOwner, FragmentCallbackFunction(this, 1)::invoke)

        binding.undo.setOnClickListener(AreaMeasurementClickListener(this, 3))

        binding.save.setOnClickListener(AreaMeasurementClickListener(this, 4))
    }

    /**
     * getMapAsync calls onMapReady on this fragment once the map is available; the trace covers
     * only the request, not the wait.
     */
    @AddTrace(name = "AreaMeasureFragment_getMapAsync", enabled = true /* optional */)
    private fun setUpEventListeners() {
        val getMap: Trace = FirebasePerformance.startTrace("AreaMeasureFragment_getMapAsync")
        binding.mapView.getMapAsync(this)
        getMap.stop()
    }

    private fun setUpPlaceAutoComplete() {
        val width = ColorDrawable(Color.WHITE)
        val context = requireActivity()
        PlacePresenter(context)


    }

    @AddTrace(name = "AreaMeasureFragment_hideKeyboard", enabled = true /* optional */)
    private fun hideKeyboard(activity: Activity) {
        val hideKeyboard = FirebasePerformance.startTrace("AreaMeasureFragment_hideKeyboard")
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
        hideKeyboard.stop()
    }


    /**
     * Shows the banner only when the stored preference for this screen's banner is true; otherwise
     * the container is hidden.
     */
    private fun showBanner() {
        if (SharedPreferences.getBoolean(
                requireContext(),
                AdsConfig.keyAdmobBannerAreaMeasurementEnabled
            )
        ) {
            showBanner2(binding.tvAdHeading, binding.flBannerContainer)
        } else {
            binding.flBannerContainer.visibility = View.GONE
        }
    }


    /**
     * Builds a non-cancelable dialog showing the three totals, so only its save and cancel buttons
     * close it. Nothing is shown when the fragment has no context, but the trace is still stopped.
     */
    @AddTrace(name = "AreaMeasureFragment_showSaveAreaDialog", enabled = true /* optional */)
    private fun showSaveAreaDialog() {
        val showSaveAreaDialog: Trace =
            FirebasePerformance.startTrace("AreaMeasureFragment_showSaveAreaDialog")
        val context = context
        if (context != null) {
            // This local binding is the dialog's layout and hides the fragment's binding inside
            // this block.
            val binding: DialogSaveAreaNewBinding =
                DialogSaveAreaNewBinding.inflate(layoutInflater)
            val dialog = Dialog(context, R.style.TranslucentDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(binding.root)
            dialog.window?.let { MiscHelpers.setWindowColor(it, Color.TRANSPARENT) }
            // %s prints the Double's toString, which switches to exponent form from ten million
            // upward: a 150 km outline shows 1.5E7 centimetres.
            binding.txtKilometers.text = String.format("%s", sumKilometers)
            binding.txtMeters.text = String.format("%s", sumCentimeters)
            binding.txtFeet.text = String.format("%s", sumFeet)
            binding.save.setOnClickListener(DialogActionClickListener(dialog, binding, this, 0))
            binding.cancel.setOnClickListener(DialogShowClickListener(dialog, 0))
            dialog.show()
        }
        showSaveAreaDialog.stop()
    }

    /**
     * Unlike the Location overload, this one clears every annotation on the map before flying to
     * zoom 13 over 4000 ms. It removes drawn markers, segments and the polygon from the map but
     * leaves the point and distance lists unchanged.
     */
    @AddTrace(name = "AreaMeasureFragment_setCameraPosition", enabled = true /* optional */)
    private fun setCameraPosition(latitude: Double, longitude: Double) {
        val myTrace: Trace =
            FirebasePerformance.startTrace("AreaMeasureFragment_setCameraPosition")
        // hideKeyboard goes through requireActivity, which throws when the fragment is detached,
        // hence the isAdded check.
        if (isAdded) {
            hideKeyboard(requireActivity())
        }
        if (mMap != null) {
            mMap!!.clear()
            mMap!!.animateCamera(
                CameraUpdateFactory
                    .newCameraPosition(
                        CameraPosition.Builder()
                            .target(LatLng(latitude, longitude))
                            .zoom(13.0)
                            .build()
                    ), 4000
            )
        }
        myTrace.stop()
    }

    @AddTrace(name = "AreaMeasureFragment_setResultToTextView", enabled = true /* optional */)
    private fun setResultToTextView(unitPosition: Int) {
        val setResultTrace: Trace =
            FirebasePerformance.startTrace("AreaMeasureFragment_setResultToTextView")

        when (unitPosition) {
            0
            -> binding.tvResult.text =
                DecimalFormat("0.00", DecimalFormatSymbols(Locale.ENGLISH))
                    .format(sumKilometers.toDouble())
            1
            -> binding.tvResult.text =
                DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH))
                    .format(sumCentimeters.toDouble())
            2
            -> binding.tvResult.text =
                DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH))
                    .format(sumFeet.toDouble())
        }
        setResultTrace.stop()
    }

    @AddTrace(name = "AreaMeasureFragment_updateMapBoxStyle", enabled = true /* optional */)
    private fun updateMapBoxStyle(mapbox: MapboxMap?, selectedMapStyle: Int) {
        val updateMapBoxStyle: Trace =
            FirebasePerformance.startTrace("AreaMeasureFragment_updateMapBoxStyle")
        MiscHelpers.logDebugWithInt(selectedMapStyle, "updateMapBoxView: ", "mapboxIsUpdated")
        mapSelectedStyle = selectedMapStyle
        when (selectedMapStyle) {
            Constants.SATELLITE_VIEW_STYLE -> mapbox?.setStyle("mapbox://styles/mapbox/satellite-streets-v11")
            Constants.MAPBOX_STREETS_STYLE -> mapbox?.setStyle("mapbox://styles/mapbox/streets-v11")
        }
        updateMapBoxStyle.stop()
    }

    @AddTrace(
        name = "AreaMeasureFragment_handleOnMapClick",
        enabled = true /* optional */
    )
    /**
     * While the outline is closed, taps add nothing. Otherwise the point is passed with the
     * fragment to getStyle, which runs its callback once the style has loaded, so no point is
     * added before then.
     */
    private fun handleOnMapClick(point: LatLng) {
        val handleOnMapClick: Trace =
            FirebasePerformance.startTrace("AreaMeasureFragment_handleOnMapClick")
        Log.d("handleOnMapClick", "handleOnMapClick: $point ")
        if (!isPolygon) {
            mMap?.getStyle(StyleLoadedDispatcher(0, this, point))
        }
        handleOnMapClick.stop()
    }

    // Tapping the first marker closes the drawn points into a polygon
    @AddTrace(
        name = "AreaMeasureFragment_handleOnMarkerClick",
        enabled = true /* optional */
    )
    /**
     * Closing needs an open outline with at least three entries in markerArrayList; tapping any
     * other marker in that state only clears isAreaFilled. On close, a red segment joins the last
     * point back to the first, the polygon is filled, and the first-to-last distance is added to
     * all three totals and pushed onto the history lists like any other segment.
     */
    private fun handleOnMarkerClick(marker: Marker) {
        val handleOnMarkerClick: Trace =
            FirebasePerformance.startTrace("AreaMeasureFragment_handleOnMarkerClick")
        if (!isPolygon && markerArrayList.size > 2) {
            if (marker == myFirstMarker) {
                val polygonOptions = PolygonOptions()
                for (o in latLngArrayList) {
                    polygonOptions.add(o)
                }
                isPolygon = true
                polyline = mMap!!.addPolyline(
                    PolylineOptions()
                        .add(
                            LatLng(
                                (GeneralHelpers.getFromEnd(latLngArrayList, 1) as LatLng).latitude,
                                (GeneralHelpers.getFromEnd(
                                    latLngArrayList,
                                    1
                                ) as LatLng).longitude
                            ),
                            LatLng(
                                latLngArrayList[0].latitude,
                                latLngArrayList[0].longitude
                            )
                        )
                        .color(Color.RED)
                        .width(4f)
                )
                polylineArrayList.add(polyline!!)
                polygon = mMap!!.addPolygon(
                    polygonOptions
                        .fillColor(resources.getColor(R.color.blueColor))
                        .strokeColor(resources.getColor(R.color.blueColor))
                )
                val pointFirst =
                    Point.fromLngLat(latLngArrayList[0].longitude, latLngArrayList[0].latitude)
                val point = Point.fromLngLat(
                    (GeneralHelpers.getFromEnd(latLngArrayList, 1) as LatLng).longitude,
                    (GeneralHelpers.getFromEnd(latLngArrayList, 1) as LatLng).latitude
                )
                // Turf's distance is in kilometres by default, the unit the totals are kept in.
                disKilometer = TurfMeasurement.distance(pointFirst, point)
                isAreaFilled = true
                // The key is only the last point's coordinates, so two outlines that end at the
                // same point share a key.
                currentDrawMarkerPoints = "${point.latitude()},${point.longitude()}"
                Log.d("currentDrawMarkerPoints", "handleOnMarkerClick: $currentDrawMarkerPoints")
                try {
                    // The pattern ####.00 drops the leading zero, so 0.45 km formats as .45, which
                    // Double.valueOf still reads as 0.45. Example: a 0.456 km closing segment
                    // becomes 0.46, adding 46000 cm and 1509.26 ft.
                    val decimalFormat =
                        DecimalFormat("####.00", DecimalFormatSymbols(Locale.ENGLISH))
                    // English symbols keep a dot separator, which Double.valueOf needs; a comma
                    // would make the parse throw and skip the rest of the block.
                    disKilometer = java.lang.Double.valueOf(decimalFormat.format(disKilometer))
                    sumKilometers += disKilometer
                    sumKilometers = java.lang.Double.valueOf(decimalFormat.format(sumKilometers))
                    distanceKilometersArrayList.add(sumKilometers)
                    dis2Centimeter = disKilometer * 100000
                    sumCentimeters += dis2Centimeter
                    sumCentimeters =
                        java.lang.Double.valueOf(decimalFormat.format(sumCentimeters))
                    distanceCentimeterArrayList.add(sumCentimeters)
                    dis2Feet = disKilometer * 3281
                    sumFeet += dis2Feet
                    sumFeet = java.lang.Double.valueOf(decimalFormat.format(sumFeet))
                    distanceFeetArrayList.add(sumFeet)
                } catch (e: Exception) {
                }
                setResultToTextView(unitPosition)
            } else {
                isAreaFilled = false
            }
        }

        handleOnMarkerClick.stop()
    }

    @AddTrace(
        name = "AreaMeasureFragment_setCameraPosition_2",
        enabled = true /* optional */
    )
    /**
     * Flies to the location at zoom 15 over 4000 ms without clearing annotations.
     * removeLocationCallback runs whenever the map exists, even for a null location, and any
     * exception is only printed.
     */
    private fun setCameraPosition(location: Location?) {
        val setCameraPosition2: Trace =
            FirebasePerformance.startTrace("AreaMeasureFragment_setCameraPosition_2")

        try {
            if (mMap != null) {
                if (location != null) {
                    mMap!!.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder()
                                .target(LatLng(location.latitude, location.longitude))
                                .zoom(15.0).build()
                        ), 4000
                    )
                }
                removeLocationCallback()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        setCameraPosition2.stop()
    }


    /**
     * These static handlers take the fragment as a parameter and work on its private fields
     * through with(fragment), so they act on the same drawing state as the instance methods.
     */
    companion object {
        @JvmStatic
        fun onDistanceChanged(fragment: AreaMeasurementFragment, s: String): Unit? {
            with(fragment) {
                if (s.isNotEmpty()) {
                    binding.tvResult.text = s
                } else {
                    binding.tvResult.text = "0.0"
                }
            }
            return Unit
        }

        @JvmStatic
        fun onMapStyleLoaded(fragment: AreaMeasurementFragment, style: Style) {
            with(fragment) {
                val locationComponent = mMap!!.locationComponent
                locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(requireContext(), style).build()
                )
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                locationComponent.isLocationComponentEnabled = true
                locationComponent.cameraMode = CameraMode.TRACKING
                locationComponent.renderMode = RenderMode.COMPASS
                mMap?.uiSettings?.isCompassEnabled = true
                mMap?.uiSettings?.compassGravity = Gravity.LEFT
                // The top margin is searchBarHeight plus an eighth of it, using integer division;
                // for example, 100 gives 112.
                mMap?.uiSettings?.setCompassMargins(16, searchBarHeight / 8 + searchBarHeight, 0, 0)
            }
        }

        @JvmStatic
        fun onBackClick(fragment: AreaMeasurementFragment, view: View) {
            fragment.onBackPressed()
        }

        @JvmStatic
        fun onSatelliteViewClick(binding: FragmentAreaMeasurementNewBinding, fragment: AreaMeasurementFragment, view: View): Unit? {
            with(binding) {
                satelliteView.visibility = View.INVISIBLE
                mapboxView.visibility = View.VISIBLE
                fragment.mMap?.setStyle("mapbox://styles/mapbox/satellite-streets-v11")
            }
            return Unit
        }

        @JvmStatic
        fun onMapboxViewClick(binding: FragmentAreaMeasurementNewBinding, fragment: AreaMeasurementFragment, view: View): Unit? {
            with(binding) {
                satelliteView.visibility = View.VISIBLE
                mapboxView.visibility = View.INVISIBLE
                // This is to load "normal" maps mapbox
                fragment.mMap?.setStyle("mapbox://styles/mapbox/streets-v11")
            }
            return Unit
        }

        @JvmStatic
        fun onMyLocationClick(fragment: AreaMeasurementFragment, view: View): Unit = with(fragment) {
            if (mMap != null) {
                if (mLastLocation != null) {
                    setResultToTextView(unitPosition)
                    setCameraPosition(mLastLocation)
                }
            }
        }

        @JvmStatic
        fun onRefreshClick(fragment: AreaMeasurementFragment, view: View): Unit = with(fragment) {
            lastlyDrawMarkerPoints = ""
            mMap?.let {
                mMap?.clear()
                if (mLastLocation != null) {
                    isRouteSaved = false
                    isPolygon = false
                    isFirst = true
                    markerArrayList.clear()
                    distanceKilometersArrayList.clear()
                    distanceCentimeterArrayList.clear()
                    distanceFeetArrayList.clear()
                    polylineArrayList.clear()
                    latLngArrayList.clear()
                    myMarker = null
                    dis2Meter = 0.0
                    myFirstMarker = null
                    isAreaFilled = false
                    sumKilometers = 0.0
                    sumCentimeters = 0.0
                    sumFeet = 0.0
                    setResultToTextView(unitPosition)
                    setCameraPosition(mLastLocation)
                }
            }
        }

        @JvmStatic
        fun onUndoClick(fragment: AreaMeasurementFragment, view: View): Unit = with(fragment) {

            isRouteSaved = false
            isAreaFilled = false
            lastlyDrawMarkerPoints = ""

            if (isPolygon) {
                isPolygon = false
                isPolyline = true
                // Iterating over a copy lets the list change inside the loop; only the entry equal
                // to the current last one, the newest segment, is removed.
                for (annotation in polylineArrayList.toList()) {
                    if (polylineArrayList[polylineArrayList.size - 1] == annotation) {
                        annotation.remove()
                        polylineArrayList.remove(annotation)
                        if (polygon != null) {
                            mMap!!.removePolygon(polygon!!)
                        }
                    }
                }
            } else {
                for (annotation in polylineArrayList.toList()) {
                    Log.d(
                        "areaCalculate",
                        "addListeners: " + annotation.toString() + " and " + (polylineArrayList[polylineArrayList.size - 1] == annotation).toString() + " and size " + polylineArrayList.size
                    )
                    if (polylineArrayList[polylineArrayList.size - 1] == annotation) {
                        annotation.remove()
                        polylineArrayList.remove(annotation)
                    }
                }
                // With no segment drawn, only the single point is removed here.
                if (latLngArrayList.size != 0) {
                    latLngArrayList.removeAt(latLngArrayList.size - 1)
                }
            }
            // Once no point remains, all drawing state returns to its start, so the next tap
            // becomes the first marker again.
            if (latLngArrayList.size == 0) {
                polylineArrayList.clear()
                sumKilometers = 0.0
                sumCentimeters = 0.0
                sumFeet = 0.0
                setResultToTextView(unitPosition)
                isFirst = true
                markerArrayList.clear()
                distanceKilometersArrayList.clear()
                distanceCentimeterArrayList.clear()
                distanceFeetArrayList.clear()
                polylineArrayList.clear()
                latLngArrayList.clear()
                myMarker = null
                dis2Meter = 0.0
                myFirstMarker = null
            }

            if (isPolyline) {
                isPolyline = false
            } else {

                // A marker is removed here only when two or more entries exist; the first point's
                // marker is left for the full reset below, which calls mMap.clear() once
                // markerArrayList is empty.
                if (markerArrayList.size > 0) {
                    myMarker =
                        MiscHelpers.getListFromEnd(
                            1,
                            markerArrayList
                        ) as Marker?
                    if (markerArrayList.size - 1 > 0) {
                        if (MiscHelpers.getListFromEnd(
                                1,
                                markerArrayList
                            ) == myMarker
                        ) {
                            myMarker?.remove()
                            markerArrayList.remove(myMarker)
                        }
                    }
                }
            }
            try {
                // Each history list holds one running total per segment. Example: totals of [1.2,
                // 2.0] restore sumKilometers to 1.2 and drop 2.0, while a single entry resets the
                // totals to zero and empties the list.
                if (distanceKilometersArrayList.size >= 2 && distanceCentimeterArrayList.size >= 2 && distanceFeetArrayList.size >= 2) {
                    sumKilometers = distanceKilometersArrayList[distanceKilometersArrayList.size - 2]
                    sumCentimeters =
                        distanceCentimeterArrayList[distanceCentimeterArrayList.size - 2]
                    sumFeet = distanceFeetArrayList[distanceFeetArrayList.size - 2]
                    distanceKilometersArrayList.removeAt(distanceKilometersArrayList.size - 1)
                    distanceCentimeterArrayList.removeAt(distanceCentimeterArrayList.size - 1)
                    distanceFeetArrayList.removeAt(distanceFeetArrayList.size - 1)

                    setResultToTextView(unitPosition)
                } else if (distanceKilometersArrayList.size == 1 && distanceCentimeterArrayList.size == 1 && distanceFeetArrayList.size == 1) {

                    try {
                        sumKilometers = 0.0
                        sumCentimeters = 0.0
                        sumFeet = 0.0
                        distanceKilometersArrayList.removeAt(distanceKilometersArrayList.size - 1)
                        distanceCentimeterArrayList.removeAt(distanceCentimeterArrayList.size - 1)
                        distanceFeetArrayList.removeAt(distanceFeetArrayList.size - 1)
                        setResultToTextView(unitPosition)
                    } catch (e: Exception) {
                    }
                } else {
                    sumKilometers = 0.0
                    sumFeet = 0.0
                    sumCentimeters = 0.0
                    setResultToTextView(unitPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                sumKilometers = 0.0
                sumFeet = 0.0
                sumCentimeters = 0.0
                setResultToTextView(unitPosition)
            }
            Log.d("areaCalculate", "addListeners: " + markerArrayList.size)
            // An empty marker list means no point remains, so the map and all state are cleared
            // together.
            if (markerArrayList.size == 0) {
                mMap?.clear()
                polylineArrayList.clear()
                sumKilometers = 0.0
                sumCentimeters = 0.0
                sumFeet = 0.0
                isFirst = true
                distanceKilometersArrayList.clear()
                distanceCentimeterArrayList.clear()
                distanceFeetArrayList.clear()
                markerArrayList.clear()
                setResultToTextView(unitPosition)
                polylineArrayList.clear()
                latLngArrayList.clear()
                myMarker = null
                myFirstMarker = null
            }
        }

        @JvmStatic
        fun onSaveClick(fragment: AreaMeasurementFragment, view: View): Unit = with(fragment) {
            if (sumKilometers == 0.0 || sumCentimeters == 0.0 || sumFeet == 0.0) {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.first_calculate_some_area),
                    Toast.LENGTH_SHORT
                ).show()
            } else if ((savedPointsSet.contains(currentDrawMarkerPoints) || isRouteSaved)) {
                if (!isAreaFilled) {
                    Toast.makeText(
                        requireContext(),
                        "Area is not filled; proceed to the initial markup point to complete.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.area_already_saved),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                if (isAreaFilled) {
                    showSaveAreaDialog()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Area is not filled; proceed to the initial markup point to complete.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        @JvmStatic
        fun onSaveAreaDialogClick(binding: DialogSaveAreaNewBinding, fragment: AreaMeasurementFragment, dialog: Dialog, view: View): Unit = with(fragment) {
            if (binding.inputAreaTitle.text.toString().isNotEmpty()) {
                if (sumKilometers > 0.0 && sumCentimeters > 0.0 && sumFeet > 0.0) {
                    CoroutineScope(Dispatchers.Main).launch {

                        if (binding.inputAreaTitle.text.toString() != "") {
                            if (sumKilometers != 0.0 && sumCentimeters != 0.0 && sumFeet != 0.0) {
                                lastlyDrawMarkerPoints = currentDrawMarkerPoints
                                savedPointsSet.add(lastlyDrawMarkerPoints)
                                // Totals are stored as text with their unit appended, for example
                                // 1.23 Kilometers.
                                val area = SavedArea(
                                    0,
                                    binding.inputAreaTitle.text.toString(),
                                    "$sumKilometers Kilometers",
                                    "$sumCentimeters Centimeters",
                                    "$sumFeet Feet",
                                    CalculationUtils.getCurrentFormattedTime()
                                )
                                isRouteSaved = true
                                databaseViewModel?.saveArea(area)
                                fragment.showShortToast(resources.getString(R.string.saved_successfully))
                            }
                        }
                    }
                }
                dialog.dismiss()
            } else {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.title_cant_be_empty),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onMapClickStyleReady(fragment: AreaMeasurementFragment, point: LatLng, style: Style) = with(fragment) {
            latLngArrayList.add(point)
            if (isFirst) {
                myFirstMarker = mMap?.addMarker(MarkerOptions().position(point))
                isFirst = false
            } else {
                myMarker = mMap?.addMarker(MarkerOptions().position(point))
            }
            markerArrayList.add(myMarker)
            // Connect the new point to the previous one and add the segment length
            if (latLngArrayList.size > 1) {
                polyline = mMap!!.addPolyline(
                    PolylineOptions()
                        .add(
                            LatLng(
                                (GeneralHelpers.getFromEnd(latLngArrayList, 1) as LatLng).latitude,
                                (GeneralHelpers.getFromEnd(latLngArrayList, 1) as LatLng).longitude
                            ),
                            LatLng(
                                (GeneralHelpers.getFromEnd(latLngArrayList, 2) as LatLng).latitude,
                                (GeneralHelpers.getFromEnd(latLngArrayList, 2) as LatLng).longitude
                            )
                        )
                        .color(Color.RED)
                        .width(4f)
                )
                val lastPoint = Point.fromLngLat(
                    (GeneralHelpers.getFromEnd(latLngArrayList, 1) as LatLng).longitude,
                    (GeneralHelpers.getFromEnd(latLngArrayList, 1) as LatLng).latitude
                )
                val previousPoint = Point.fromLngLat(
                    (GeneralHelpers.getFromEnd(latLngArrayList, 2) as LatLng).longitude,
                    (GeneralHelpers.getFromEnd(latLngArrayList, 2) as LatLng).latitude
                )
                // English symbols keep a dot separator for Double.valueOf; with a comma the parse
                // would throw and the catch would skip the remaining steps. Example: 1.234 km
                // rounds to 1.23, adding 123000 cm and 4035.63 ft.
                val decimalFormat: NumberFormat =
                    DecimalFormat("#0.00", DecimalFormatSymbols(Locale.ENGLISH))
                try {
                    disKilometer = TurfMeasurement.distance(lastPoint, previousPoint)
                    disKilometer = java.lang.Double.valueOf(decimalFormat.format(disKilometer))
                    sumKilometers += disKilometer
                    sumKilometers = java.lang.Double.valueOf(decimalFormat.format(sumKilometers))
                    distanceKilometersArrayList.add(sumKilometers)
                    disCentimeter = disKilometer * 100000
                    sumCentimeters += disCentimeter
                    sumCentimeters =
                        java.lang.Double.valueOf(decimalFormat.format(sumCentimeters))
                    distanceCentimeterArrayList.add(sumCentimeters)
                    disFeet = disKilometer * 3281
                    sumFeet += disFeet
                    sumFeet = java.lang.Double.valueOf(decimalFormat.format(sumFeet))
                    distanceFeetArrayList.add(sumFeet)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                setResultToTextView(unitPosition)
                // The segment is recorded after the totals, so each open segment in
                // polylineArrayList has a matching entry in the history lists.
                polylineArrayList.add(polyline!!)
            }
        }
    }
}
