/*
 * Displays the user's position on a map view borrowed from the host activity and lets the user
 * share it as text with a map link. The map arrives through a MapViewModel observer; onMapReady
 * applies a style and onStyleLoaded turns on location tracking when permission exists. Each
 * location update from the base class recentres the camera and reverse-geocodes an address into
 * currentLoc on a background coroutine. The share button builds a message from that text and
 * launches a chooser; the native ad block is hidden while the chooser is open and shown again when
 * it returns. The companion exposes static forwarders to the private handlers.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.NativeTools
import com.dratara.satellite.map.navigation.maputils.MapViewModel
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.ExtensionUtils
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentShareLocationNewBinding
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale
import unnamed.ShareLocationClickListener
import unnamed.ShareLocationViewFunction
import unnamed.ScreenInvoker
import unnamed.StyleLoadedListener
import unnamed.FragmentCallbackFunction

class ShareLocationFragment : BaseFragment<FragmentShareLocationNewBinding>(), OnBackPressedListener {

    /**
     * Null until the view model delivers a map, so every map call below is null-safe and does
     * nothing before then.
     */
    private var mMap: MapboxMap? = null
    /**
     * Last geocoded address or error message, written on the main thread by getAddress and shown
     * again by showCurrentLocation.
     */
    var mLastLocationAddress: String? = null
    private var mLastLocation: Location? = null
    /**
     * Shared by the share and my-location buttons, so a tap on either blocks both for one second.
     */
    private var mLastClickTime: Long = 0
    private lateinit var mapView: FrameLayout
    private lateinit var mapViewModel: MapViewModel

    private lateinit var shareIntentLauncher: ActivityResultLauncher<Intent>

    @Suppress("UNCHECKED_CAST")
    private val bindingShareLocation: FragmentShareLocationNewBinding by lazy(ScreenInvoker(this, 12) as () -> FragmentShareLocationNewBinding)

    override fun getViewBinding() = bindingShareLocation
    /**
     * Stores the fix first so that share and my-location have coordinates, then centres the camera
     * and starts the address lookup.
     */
    override fun onLocationUpdated(location: Location) {
        mLastLocation = location
        setCameraPosition(location)
        getAddress(location)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingShareLocation.root
    }

    override fun onBackPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEventListeners()
        getMapInstance()
        showNativeAd()
        // Both OK and CANCELED restore the ad block, since a dismissed chooser usually reports
        // CANCELED. The INVISIBLE check means a block set to GONE by showNativeAd stays hidden.
        shareIntentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if ((result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) &&
                bindingShareLocation.langLayout.root.visibility == View.INVISIBLE
            ) {
                bindingShareLocation.langLayout.root.visibility = View.VISIBLE // show again once the share sheet returns
            }
        }

    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        // Unregistered on pause and re-registered on resume, so the static listener points at this
        // fragment only while it is in the foreground.
        BlankFragment.backpressedlistener = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BlankFragment.backpressedlistener = this
    }

    /**
     * Moves the activity's map view into this fragment's container instead of creating a new map.
     */
    private fun getMapInstance() {
        mapView = bindingShareLocation.mapView

        activity?.let { hostActivity ->
            val externalView = (hostActivity as? HomeMainActivity)?.mapView

            // A view can have only one parent, and addView throws if the view is still attached
            // elsewhere, so it is detached from its old parent first.
            externalView?.parent?.let { (it as ViewGroup).removeView(externalView) }

            // Add into fragment container
            mapView.addView(externalView)

            // Get map from ViewModel
            mapViewModel = ViewModelProvider(hostActivity)[MapViewModel::class.java]

            // Observing with viewLifecycleOwner ties the observer to this view's lifetime, so it
            // is removed when the view is destroyed.
            mapViewModel.map.observe(viewLifecycleOwner, FragmentCallbackFunction(this, 7)::invoke)
        }


    }

    /**
     * Keeps the map reference that the camera and style toggles use, then loads the
     * satellite-streets style; the style callback continues in onStyleLoaded.
     */
    private fun onMapReady(map: MapboxMap?) {
        this.mMap = map

        Log.d("thisViewISCalledOrNotCalledHere", "onCreateView: $map")

        // Apply style
        mMap?.setStyle("mapbox://styles/mapbox/satellite-streets-v11", StyleLoadedListener(this, 5))
    }

    private fun onStyleLoaded(style: Style) {
        // The component is activated before the permission check, but it is enabled and set to
        // track only if fine or coarse location is granted; otherwise the method returns and no
        // puck or tracking is shown.
        val locationComponent = mMap?.locationComponent
        context?.let { ctx ->
            locationComponent?.activateLocationComponent(
                LocationComponentActivationOptions
                    .builder(ctx, style)
                    .build()
            )

            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            locationComponent?.isLocationComponentEnabled = true
            // TRACKING keeps the camera on the puck, and COMPASS draws the puck with its bearing.
            locationComponent?.cameraMode = CameraMode.TRACKING
            locationComponent?.renderMode = RenderMode.COMPASS

            mMap?.uiSettings?.isCompassEnabled = true
            mMap?.uiSettings?.compassGravity = Gravity.LEFT
        }
    }


    /**
     * Sets camera position to the given location
     */
    private fun setCameraPosition(location: Location) {
        // Zoom 15 gives a street-level view. Before the map arrives, nothing happens, so a fix
        // that comes too early neither moves the camera nor reaches removeLocationCallback.
        mMap?.let {
            it.animateCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15.0)
            )
            removeLocationCallback()
        }
    }


    private fun setUpEventListeners() {
        binding.toolbar.tvTitle.text = context?.getString(R.string.title_share_location)
        binding.toolbar.btnBack.setOnClickListener(ShareLocationClickListener(this, 0))
        binding.btnMyLocation.setOnClickListener(ShareLocationClickListener(this, 1))
        binding.btnShare.setOnClickListener(ShareLocationClickListener(this, 2))
        with(ExtensionUtils) {
            // The satellite and map buttons swap the style; each handler hides its own button and
            // shows the other, so only one is visible at a time.
            binding.satelliteView.setOnOneClickListener(action = ShareLocationViewFunction(binding, this@ShareLocationFragment, 1)::invoke)

            // Mapbox View
            binding.mapboxView.setOnOneClickListener(action = ShareLocationViewFunction(binding, this@ShareLocationFragment, 0)::invoke)
        }
    }

    /**
     * Get address in string format from the latitude and longitude.
     */
    private fun getAddress(location: Location) {
        // Geocoder performs blocking network I/O, so the lookup runs on the IO dispatcher, and
        // only the final assignment switches to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                // Default result. It stays in place if the block fails with an exception that none
                // of the inner catches handle, because runCatching discards that failure.
                var mLastLocationAddress: String? = context?.resources?.getString(R.string.no_location_found)
                runCatching {
                    mLastLocationAddress = try {
                        val ctx = context
                        // With no network, a message saying so is shown instead of querying the
                        // geocoder. When the context is already gone, the check is skipped.
                        if (ctx != null && !ConnectivityUtils.isNetworkConnected(ctx)) {
                            resources.getString(R.string.no_internet_msg)
                        } else {
                            var locations: List<Address>? = null
                            val geoCoder = context?.let { Geocoder(it, Locale.getDefault()) }
                            // Asks for at most one result and uses its first address line. An
                            // empty or null list falls back to the no-location text.
                            locations = geoCoder?.getFromLocation(location.latitude, location.longitude, 1)
                            if (!locations.isNullOrEmpty()) {
                                locations[0].getAddressLine(0)
                            } else {
                                resources.getString(R.string.no_location_found)
                            }
                        }
                    } catch (ioException: IOException) {
                        // An I/O failure of the geocoder shows the exception's message itself. The
                        // NullPointerException branch shows its message followed by the
                        // no-location text.
                        ioException.message.toString()
                    } catch (illegalArgumentException: NullPointerException) {
                        illegalArgumentException.message + "\n" + resources.getString(R.string.no_location_found)
                    } catch (illegalArgumentException: IllegalArgumentException) {
                        // Geocoder rejects latitudes outside -90..90 and longitudes outside
                        // -180..180 with IllegalArgumentException.
                        getString(R.string.invalid_coordinates)
                    }
                }
                // Writes the field and the text view on the main thread. If the result is null,
                // the label keeps its previous text.
                withContext(Dispatchers.Main) {
                    this@ShareLocationFragment.mLastLocationAddress = mLastLocationAddress
                    this@ShareLocationFragment.mLastLocationAddress?.let {
                        binding.currentLoc.text = it
                    }
                }
            }
        }
    }

    private fun shareLocation() {
        // Debounce: for example, a tap at 5000 ms elapsed sets mLastClickTime; a tap at 5600 ms
        // gives 600 < 1000 and is ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // Without a fix yet, nothing is shared.
        mLastLocation?.let {
            if (bindingShareLocation.langLayout.root.visibility == View.VISIBLE) {
                // Hides the ad block while the chooser is open; the result callback in
                // onViewCreated makes it visible again.
                bindingShareLocation.langLayout.root.visibility = View.INVISIBLE
            }
            // The link carries raw decimal coordinates, e.g. q=51.5,-0.12, so it works even when
            // geocoding only produced an error message.
            val locationUrl = "https://maps.google.com/maps?q=" + it.latitude + "," + it.longitude
            val currentLoc =
                StringBuilder("I'm currently at: " + binding.currentLoc.text.toString() + "\n\n \"" + locationUrl + "\" ")
            if (currentLoc.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/html"
                intent.putExtra(Intent.EXTRA_SUBJECT, "Current Location")
                intent.putExtra(Intent.EXTRA_TEXT, currentLoc.toString())

                // The chooser lets the user pick the target app. It is launched through the
                // registered launcher so that the return can restore the ad block.
                val chooser = Intent.createChooser(intent, "Share via")
                shareIntentLauncher.launch(chooser)

            }
        }
    }

    private fun showCurrentLocation() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        mLastLocation?.let {
            // Recentres on the stored fix and re-displays the stored address without a new
            // geocoding request.
            setCameraPosition(it)
        }
        mLastLocationAddress?.let {
            binding.currentLoc.text = it
        }
    }

    private fun showNativeAd() {
        // The ad loads only when this placement is enabled and the user is not premium; otherwise
        // the block is removed from the layout with GONE.
        if (AdsConfig.val_Admob_Native_Share_location_Enabled && !Constants.isPremium) {
            activity?.let { _activity ->
                NativeTools.requestNativeAd(
                    _activity,
                    bindingShareLocation.langLayout.flAdPlaceholder,
                    AdsConfig.val_admod_native_share_location_unit_id,
                    R.layout.ad_native_share,
                    false
                )
            }
        } else {
            bindingShareLocation.langLayout.root.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun onMapReady(fragment: ShareLocationFragment, map: MapboxMap?): Unit? = fragment.onMapReady(map)

        @JvmStatic
        fun onMapStyleLoaded(fragment: ShareLocationFragment, style: Style) = fragment.onStyleLoaded(style)

        @JvmStatic
        fun createBinding(fragment: ShareLocationFragment) = FragmentShareLocationNewBinding.inflate(fragment.layoutInflater)

        @JvmStatic
        fun onBackClick(fragment: ShareLocationFragment, view: View) {
            fragment.onBackPressed()
        }

        @JvmStatic
        fun onMyLocationClick(fragment: ShareLocationFragment, view: View) {
            fragment.showCurrentLocation()
        }

        @JvmStatic
        fun onShareClick(fragment: ShareLocationFragment, view: View) {
            fragment.shareLocation()
        }

        @JvmStatic
        fun onSatelliteViewClick(binding: FragmentShareLocationNewBinding, fragment: ShareLocationFragment, view: View): Unit? {
            binding.satelliteView.visibility = View.INVISIBLE
            binding.mapboxView.visibility = View.VISIBLE


            // Switches to the streets style. Unlike onMapReady, no style-loaded callback is
            // passed, so the location setup in onStyleLoaded does not run again here.
            fragment.mMap?.setStyle("mapbox://styles/mapbox/streets-v11")
            return Unit
        }

        @JvmStatic
        fun onMapboxViewClick(binding: FragmentShareLocationNewBinding, fragment: ShareLocationFragment, view: View): Unit? {
            binding.satelliteView.visibility = View.VISIBLE
            binding.mapboxView.visibility = View.INVISIBLE

            // Returns to the satellite-streets style that onMapReady loads first.
            fragment.mMap?.setStyle("mapbox://styles/mapbox/satellite-streets-v11")
            return Unit
        }
    }

}
