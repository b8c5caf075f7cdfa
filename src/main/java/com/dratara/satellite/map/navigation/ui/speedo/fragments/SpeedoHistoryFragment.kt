/*
 * Shows one recorded speed trip on a Mapbox map with its speed, distance and duration figures and
 * its start and end addresses, and lets the user either save a newly recorded trip or delete a
 * stored one. onViewCreated sets up the buttons from the navigation arguments, requests the map,
 * fills the stats, copies the trip points into pointArray and starts reverse-geocoding them on the
 * IO dispatcher. When the map is ready a style is loaded, and the companion's onMapStyleLoaded
 * draws pointArray, which setDetails filled earlier in onViewCreated. The fragment's lifecycle
 * callbacks are passed on to the MapView, and onDestroyView cancels the geocoding job and drops
 * the map reference.
 */
package com.dratara.satellite.map.navigation.ui.speedo.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratara.satellite.map.navigation.ui.speedo.SpeedHistoryViewModel
import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.DeleteDialogBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSpeedoHistoryBinding
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MiscHelpers
import unnamed.SpeedoHistoryClickListener
import unnamed.DialogShowClickListener
import unnamed.StyleLoadedDispatcher
import com.mapbox.mapboxsdk.maps.Style
import unnamed.ScreenInvoker
import unnamed.StyleLoadedListener

class SpeedoHistoryFragment : Fragment(), OnMapReadyCallback {

    /**
     * Holds the geocoding coroutine started in getAddresses so that onDestroyView can cancel it.
     */
    private var job: Job? = null
    /**
     * Set from the navigation arguments in setDetails; stays null when no details were passed, and
     * then the delete dialog's yes button only navigates back.
     */
    private var speedMeterModel: SpeedMeterModel? = null
    private val speedViewModel: SpeedHistoryViewModel by activityViewModels()
    private val historyFragmentArgs: SpeedoHistoryFragmentArgs by navArgs()
    /**
     * Trip points copied from the arguments in setDetails, then read by onMapStyleLoaded to draw
     * the route.
     */
    private val pointArray = ArrayList<LatLng>()
    /**
     * Null until onMapReady and again after onDestroyView; every map call goes through ?. so it
     * does nothing in those periods.
     */
    private var mapboxMap: MapboxMap? = null
    @Suppress("UNCHECKED_CAST")
    private val binding: FragmentSpeedoHistoryBinding by lazy(ScreenInvoker(this, 13) as () -> FragmentSpeedoHistoryBinding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The MapView gets onCreate with the saved state here, before the onStart, onResume,
        // onPause, onStop and onDestroy calls that the matching fragment callbacks pass on.
        binding.mapViewType.onCreate(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSafeArg()
        initMap()
        setDetails()
        initListener()

    }

    /**
     * "SavedAction" marks a trip that has just been recorded: save and close are shown, delete is
     * hidden, and the title is the next trip number. With 3 stored trips the title reads "Trip 4".
     * Any other action shows a stored trip with back and delete, titled with its trip name.
     */
    private fun getSafeArg() {
        val type = historyFragmentArgs.fragmentAction
        val model = historyFragmentArgs.speedoMeterDetails

        if (type == "SavedAction") {
            binding.btnBack.visibility = View.GONE
            binding.btnSave.visibility = View.VISIBLE
            binding.btnClose.visibility = View.VISIBLE
            binding.btnDelete.visibility = View.INVISIBLE
            // The count is read on IO and the text is set back on Main, because views may only be
            // touched from the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                val tripCount = speedViewModel.getTripCount() + 1
                withContext(Dispatchers.Main) {
                    binding.tvTitle.text = "Trip $tripCount"
                }
            }
        } else {
            binding.btnBack.visibility = View.VISIBLE
            binding.btnSave.visibility = View.INVISIBLE
            binding.btnClose.visibility = View.INVISIBLE
            binding.btnDelete.visibility = View.VISIBLE
            binding.tvTitle.text = model?.tripName
        }
    }

    private fun initListener() {
        with(binding) {
            btnClose.setOnClickListener(SpeedoHistoryClickListener(this@SpeedoHistoryFragment, 0))
            btnBack.setOnClickListener(SpeedoHistoryClickListener(this@SpeedoHistoryFragment, 1))
            btnDelete.setOnClickListener(SpeedoHistoryClickListener(this@SpeedoHistoryFragment, 2))
            btnSave.setOnClickListener(SpeedoHistoryClickListener(this@SpeedoHistoryFragment, 3))
        }
    }

    private fun showDeleteDialog() {
        // The dialog needs an attached context, so the method returns quietly when there is none.
        if (context == null || !isAdded) return
        val deleteDialogBinding = DeleteDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), R.style.TranslucentDialog)

        // The dialog can't be cancelled from outside, so only the yes and no buttons close it.
        dialog.setCancelable(false)
        dialog.setContentView(deleteDialogBinding.root)
        dialog.window?.apply {
            MiscHelpers.setWindowColor(
                this, Color.TRANSPARENT
            )
        }
        with(deleteDialogBinding) {
            // Yes closes the dialog, deletes the stored trip if there is one, then pops this
            // screen and shows a toast.
            yes.setOnClickListener {
                dialog.dismiss()
                speedMeterModel?.let {
                    speedViewModel.deleteSpeedHistory(it)
                }
                findNavController().navigateUp()
                showShortToast("Deleted Successfully")
            }
            no.setOnClickListener(DialogShowClickListener(dialog, 18))
        }
        dialog.show()
    }

    private fun initMap() {
        binding.mapViewType.getMapAsync(this)
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        // Drawing waits for this style to load, because sources, layers and annotations need a
        // loaded style.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", StyleLoadedListener(this, 6))
    }

    /**
     * An empty list draws nothing. A single point gets a symbol marker and the camera centres on
     * it at zoom 15. Two or more points get a width-5 accent polyline plus start and end markers.
     * For 5 points the line passes through all of them, with markers at index 0 and index 4, and
     * the camera fits those two.
     */
    private fun drawPolyline(pointArray: ArrayList<LatLng>) {
        if (pointArray.isEmpty()) return
        if (pointArray.size < 2) {
            drawDestinationIcon(
                Point.fromLngLat(
                    pointArray[0].longitude, pointArray[0].latitude
                )
            )
            setCameraPosition(pointArray[0])
            return
        }
        val polylineOptions =
            PolylineOptions().color(resources.getColor(R.color.colorAccent)).width(5f)
        polylineOptions.addAll(pointArray)
        mapboxMap?.addPolyline(polylineOptions)
        // Add markers for start and end points
        mapboxMap?.addMarker(MarkerOptions().position(pointArray[0]).title("Starting point"))
        mapboxMap?.addMarker(MarkerOptions().position(pointArray.last()).title("Ending point"))

        // Move camera to show both markers
        moveCameraToPolyline(pointArray[0], pointArray.last())
    }

    private fun drawDestinationIcon(destination: Point?) {
        // The point is wrapped in a one-feature list and passed, together with the fragment, to
        // StyleLoadedDispatcher through getStyle.
        destination?.let {
            val destinationFeatureList = mutableListOf<Feature>()
            val feature = Feature.fromGeometry(it)
            destinationFeatureList.add(feature)
            mapboxMap?.getStyle(StyleLoadedDispatcher(8, destinationFeatureList, this))
        }
    }

    private fun moveCameraToPolyline(origin: LatLng, destination: LatLng) {
        val boundsBuilder = LatLngBounds.Builder().include(origin).include(destination).build()

        // Framing is handed to the two-step controlled-zoom version.
        moveCameraToPolylineWithControlledZoom(
            origin,
            destination
        )
    }

    /**
     * First the camera eases for 2 seconds to fit both ends with 150 px padding. When that
     * finishes, a second 2-second animation keeps the fitted centre but forces zoom 15. For
     * distant ends this zooms in past the fitted view, so both ends may no longer be visible. If
     * the first animation is cancelled, the zoom step never runs.
     */
    private fun moveCameraToPolylineWithControlledZoom(origin: LatLng, destination: LatLng) {
        val boundsBuilder = LatLngBounds.Builder().include(origin).include(destination).build()

        mapboxMap?.let { map ->

            // Apply easeCamera to fit the bounds with padding
            map.easeCamera(
                CameraUpdateFactory.newLatLngBounds(boundsBuilder, 150), // 150 is padding in pixels
                2000, // Duration for the easing effect (in milliseconds)
                object : MapboxMap.CancelableCallback {
                    override fun onFinish() {
                        // After easing the camera, set the zoom level
                        val cameraPosition = map.cameraPosition

                        map.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition.Builder(cameraPosition).zoom(15.0) // Zoom level 15.0
                                    .build()
                            ), 2000 // Animation duration for zoom adjustment
                        )
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * Does nothing when the map or the location is null; any exception from the animation is
     * printed and swallowed.
     */
    private fun setCameraPosition(location: LatLng?) {
        try {
            mapboxMap?.let { map ->
                location?.let {
                    map.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder().target(it).zoom(15.0) // Smooth zoom
                                .build()
                        ),
                        2000 // Smooth duration
                    )
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapViewType.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapViewType.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapViewType.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapViewType.onStop()
    }

    /**
     * The MapView is destroyed together with the view, and the geocoding job is cancelled so it
     * can't write addresses into a binding whose view has been torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.mapViewType.onDestroy()
        job?.cancel()
        job = null
        mapboxMap = null
    }

    /**
     * Runs the blocking Geocoder lookup, which getAddresses calls on IO, and returns the first
     * line of the first match. With no match, no context or a null location, it returns the
     * localized no-location string, or the literal text when there is no context. An IOException
     * returns its message, invalid coordinates return their own message, and every other Throwable
     * falls back to the no-location text, so the method never throws.
     */
    fun getAddressFromLocation(location: LatLng?): String {
        return try {
            // Ensure that the location is not null
            location?.let {
                // Get the Geocoder instance
                val geocoder = context?.let { ctx -> Geocoder(ctx, Locale.getDefault()) }
                val addresses = geocoder?.getFromLocation(it.latitude, it.longitude, 1)

                // If addresses are found, build the address string
                val firstAddress = addresses?.firstOrNull()
                firstAddress?.getAddressLine(0)
                    ?: context?.getString(R.string.no_location_found)
                    ?: "No Address Found"
            } ?: context?.getString(R.string.no_location_found) ?: "No Address Found"
        } catch (e: IOException) {
            // Handle errors related to network issues or unreachable API
            e.message ?: "IO Exception"
        } catch (e: IllegalArgumentException) {
            // Handle invalid location coordinates
            context?.getString(R.string.invalid_coordinates) ?: "Invalid Coordinates"
        } catch (e: Throwable) {
            // Catch any other issues and return a fallback message
            context?.getString(R.string.no_location_found) ?: "No Address Found"
        }
    }

    /**
     * Does nothing when no details argument was passed. Speeds are shown with two decimals, and
     * text that isn't numeric shows as zero: "7.5" becomes "7.50" and "abc" becomes "0.00".
     */
    @SuppressLint("SetTextI18n")
    private fun setDetails() {
        historyFragmentArgs.speedoMeterDetails?.let {
            speedMeterModel = it
            Log.d("whatMadeIssue", "setDetails: $it")
            // Geocoding starts before the stats are filled in, but its results land on Main only
            // after this method has returned.
            getAddresses(it.pointArrayJson)

            binding.avgSpeed.text = "%.2f".format(it.avgSpeed.toDoubleOrNull() ?: 0.0)
            binding.txtDistance.text = it.distance
            binding.txtDuration.text = it.duraton
            binding.maxSpeed.text = "%.2f".format(it.maxSpeed.toDoubleOrNull() ?: 0.0)
            pointArray.addAll(it.pointArrayJson)

        }
    }

    private fun getAddresses(locations: List<LatLng>) {
        // Every point gets its own async lookup inside the IO job, and awaitAll waits for all of
        // them, even though only the first and last results are displayed. A 100-point trip makes
        // 100 lookups.
        job = lifecycleScope.launch(Dispatchers.IO) {
            // Use async to run requests in parallel for better performance
            val addressDeferred = locations.map { location ->
                async {
                    getAddressFromLocation(location) // Fetch the address for each location
                }
            }

            // Await all responses in parallel
            val addresses = addressDeferred.awaitAll()

            // Switch back to the main thread to update the UI
            withContext(Dispatchers.Main) {
                updateUIWithAddresses(addresses)
            }
        }


    }

    // Helper function to update UI with fetched addresses
    fun updateUIWithAddresses(addresses: List<String>) {
        binding.txtOriginAddress.text =
            addresses.getOrNull(0) ?: "Address not found" // Origin address
        binding.txDestinationAddress.text =
            addresses.drop(1).lastOrNull() ?: "Address not found" // Destination address
    }

    /**
     * Static entry points that take the fragment explicitly, so they can reach its private state
     * and methods.
     */
    companion object {
        /**
         * Ignores the style it is given and draws whatever pointArray holds at that moment.
         */
        @JvmStatic
        fun onMapStyleLoaded(fragment: SpeedoHistoryFragment, style: Style) = fragment.drawPolyline(fragment.pointArray)

        @JvmStatic
        fun inflateBinding(fragment: SpeedoHistoryFragment) = FragmentSpeedoHistoryBinding.inflate(fragment.layoutInflater)

        @JvmStatic
        fun onCloseClick(fragment: SpeedoHistoryFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        @JvmStatic
        fun onBackClick(fragment: SpeedoHistoryFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        @JvmStatic
        fun onDeleteClick(fragment: SpeedoHistoryFragment, view: View) {
            fragment.showDeleteDialog()
        }

        /**
         * Saves the argument model and shows a toast when there is one; in every case it navigates
         * back.
         */
        @JvmStatic
        fun onSaveClick(fragment: SpeedoHistoryFragment, view: View): Unit = with(fragment) {
            val model = historyFragmentArgs.speedoMeterDetails
            model?.let {

                speedViewModel.saveSpeedHistory(model)
                Log.d("saveSpeedHistory", "btnSave:)")
                showShortToast("Saved Successfully")

            }
            findNavController().navigateUp()
        }

        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, view: View) {
            dialog.cancel()
        }

        /**
         * The old layer is removed before its source, because a source can't be removed while a
         * layer still uses it. Replacing both means repeated calls don't collide on the same ids.
         * The default Mapbox marker image is centred on the point and may overlap other symbols
         * and ignore their placement.
         */
        @JvmStatic
        fun onDestinationStyleReady(destinationFeatureList: MutableList<Feature>, fragment: SpeedoHistoryFragment, style: Style) = with(fragment) {
            // Replace any previous destination marker layer and source
            style.getLayer("CURRENT_LAYER_ID")?.let { layer -> style.removeLayer(layer) }
            style.getSource("SOURCE_ID")?.let { source -> style.removeSource(source) }
            style.addSource(
                GeoJsonSource("SOURCE_ID", FeatureCollection.fromFeatures(destinationFeatureList))
            )
            style.addImage(
                "ICON_ID",
                BitmapFactory.decodeResource(
                    requireContext().resources,
                    com.mapbox.mapboxsdk.R.drawable.mapbox_markerview_icon_default
                )
            )
            style.addLayer(
                SymbolLayer("CURRENT_LAYER_ID", "SOURCE_ID").withProperties(
                    PropertyFactory.iconImage("ICON_ID"),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.iconIgnorePlacement(true),
                    PropertyFactory.iconAnchor("center")
                )
            )
        }
    }
}
