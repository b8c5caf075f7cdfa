/*
 * Runs a compass screen that turns an arrow image and updates a direction label and a
 * field-strength reading from a Compass sensor wrapper, and shows the device location and its
 * address. onViewCreated builds the Compass and its listener; onStart and onResume start it, and
 * onPause and onStop stop it. Each location update fills in the coordinates. Until an address has
 * been stored, an update also starts a reverse-geocode lookup on the IO dispatcher, whose text is
 * posted back on the main thread. A device without a compass sensor gets a dialog that cannot be
 * cancelled instead of the ad area.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.NativeTools
import com.dratara.satellite.map.navigation.compasss.Compass
import com.dratara.satellite.map.navigation.compasss.SOTWFormatter
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.SensorCheck
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.CompassDialogBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentCompassNewStyleBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MiscHelpers
import java.io.IOException
import java.util.Locale
import kotlin.math.abs
import unnamed.DialogShowClickListener

class CompassFragment : BaseFragment<FragmentCompassNewStyleBinding>() {
    private var sotwLabel: TextView? = null
    private var arrowView: ImageView? = null
    /**
     * Last azimuth handed to the arrow, in degrees; it is the start angle of the next animation.
     */
    private var currentAzimuth = 0f
    private var mLastLocation: Location? = null
    private var isAddressRetrieved = false
    private var compass: Compass? = null
    private var sotwFormatter: SOTWFormatter? = null

    private fun adjustArrow(azimuth: Float) {
        Log.d("CompasFUn", "will set rotation from $currentAzimuth to $azimuth")
        // Angles are negated so the image turns against the heading, pivoting on its centre. For
        // example, going from 10 to 30 animates from -10 to -30 degrees.
        val animation = RotateAnimation(
            -currentAzimuth, -azimuth,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Stored before the animation starts, so the next call begins exactly where this one ends.
        currentAzimuth = azimuth
        animation.duration = 600
        animation.repeatCount = 0
        // Keeps the final rotation after the 600 ms animation; without it the image snaps back to
        // its unrotated pose.
        animation.fillAfter = true
        arrowView?.startAnimation(animation)
    }

    private fun adjustSotwLabel(azimuth: Float) {
        // The formatter gets the absolute value, so -90 and 90 give the same label.
        sotwLabel?.text = sotwFormatter?.format(abs(azimuth))
    }

    override fun getViewBinding(): ViewBinding {
        return FragmentCompassNewStyleBinding.inflate(layoutInflater)
    }

    /**
     * The location is cached globally even when the fragment is detached; views are touched only
     * while it is added.
     */
    override fun onLocationUpdated(location: Location) {
        Constants.lastKnownLocation  = location
        mLastLocation = location
        if (isAdded) {
            binding.tvLatitude.setText(location.latitude.toString())
            binding.tvLongitude.setText(location.longitude.toString())
            if (!isAddressRetrieved) {
                getAddress(location)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        compass?.stop()
    }

    override fun onResume() {
        super.onResume()
        // Start also runs in onStart, so the Compass gets two start calls when the screen becomes
        // visible, and two stop calls when it leaves.
        compass?.start()
    }

    override fun onStart() {
        super.onStart()
        Log.d("CompasFUn", "start compass")
        compass?.start()
    }

    override fun onStop() {
        super.onStop()
        Log.d("CompasFUn", "stop compass")
        compass?.stop()
    }


    @SuppressLint("SetTextI18n")
    private fun getAddress(location: Location) {
        Log.d("isAddressRetrieved", "getAddress()")
        // Runs on IO because the Geocoder lookup blocks. lifecycleScope drops the job if the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            var strAdd = resources.getString(R.string.no_location_found)
            // Any other failure keeps the default text; the address label is still updated below
            runCatching {
                try {
                    val currentContext = context
                    // With a null context this falls to the else branch, where the geocoder is
                    // null and the text becomes no_location_found.
                    if (currentContext != null && !ConnectivityUtils.isNetworkConnected(currentContext)) {
                        strAdd = resources.getString(R.string.no_internet_msg)
                    } else {
                        val geocoder = context?.let { Geocoder(it, Locale.getDefault()) }
                        val addresses = geocoder?.getFromLocation(
                            location.latitude,
                            location.longitude,
                            1
                        )
                        if (addresses != null && addresses.isNotEmpty()) {
                            val returnAddress = addresses[0]
                            // Asks for at most one result and shows its first address line.
                            strAdd = returnAddress.getAddressLine(0)
                        } else {
                            strAdd = resources.getString(R.string.no_location_found)
                        }

                    }
                } catch (e: IOException) {
                    strAdd = e.message.toString()
                } catch (e: NullPointerException) {
                    // Gives the exception message, a newline, then the no-location text.
                    strAdd =
                        """${e.message}
${resources.getString(R.string.no_location_found)}"""
                } catch (e2: IllegalArgumentException) {
                    // Geocoder throws this for a latitude outside -90..90 or a longitude outside
                    // -180..180.
                    strAdd = getString(R.string.invalid_coordinates)
                }
            }
            val finalStrAdd = strAdd
            withContext(Dispatchers.Main) {
                binding.tvAddress.text = finalStrAdd
                // Set even when the text is an error, so no later update retries the lookup.
                isAddressRetrieved = true
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun getCompassListener(): Compass.CompassListener {
        return object : Compass.CompassListener {
            override fun onNewAzimuth(azimuth: Float) {
                // Sensor callbacks may arrive off the main thread; if the fragment has no
                // activity, the update is dropped.
                activity?.runOnUiThread {
                    adjustArrow(azimuth)
                    adjustSotwLabel(azimuth)
                }
            }

            override fun onNewMagnitude(magnitude: Double) {
                activity?.runOnUiThread {
                    // Rounds to whole units, sign removed: -48.6 shows as "49 µT".
                    binding.tvMagnitude.text = String.format("%.0f", abs(magnitude)) + " µT"
                }
            }
        }
    }


    /**
     * Needs an attached context; otherwise compass stays null and the lifecycle start and stop
     * calls do nothing.
     */
    private fun setupCompass() {
        context?.let {
            compass = Compass(it)
            val cl = getCompassListener()
            compass?.setListener(cl)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.title_compass)
        binding.toolbar.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }


        // The label, arrow and formatter are set before setupCompass, so the first azimuth
        // callback finds them.
        sotwLabel = binding.tvDirection
        arrowView = binding.compassImg
        sotwFormatter = SOTWFormatter(requireContext())

        setupCompass()

        context?.let {
            if(SensorCheck.hasCompassSensor(it)){
                // A false preference leads to a native ad request; a true one hides the ad
                // container.
                if (!SharedPreferences.getBoolean(it, AdsConfig.keyAdmobBannerCompassEnabled)) {
                    showNativeAd()
                } else {
                    binding.langLayout.root.visibility = View.GONE
                }
            }
            else {
                binding.langLayout.root.visibility = View.GONE
                showDeleteDialog()
            }
        }




    }

    private fun showNativeAd() {
        // An ad is requested only when the config flag is on and the user is not premium;
        // otherwise the container is hidden.
        if (AdsConfig.val_Admob_Native_Compass_Enabled && !Constants.isPremium) {
            activity?.let {
                NativeTools.requestNativeAd(
                    it, binding.langLayout.flAdPlaceholder,
                    AdsConfig.val_admod_native_compass_unit_id,
                    R.layout.ad_native_small, false
                )
            }
        } else {
            binding.langLayout.root.visibility = View.GONE
        }
    }

    private fun showDeleteDialog() {
        // Does nothing without the base class context or while the fragment is detached.
        val mContext = mContext ?: return
        if (!isAdded)
            return
        val compassDialogBinding = CompassDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(mContext, R.style.TranslucentDialog)
        // Back and outside touches cannot dismiss it; closing is left to the yes button's
        // listener, which receives the dialog and the value 4.
        dialog.setCancelable(false)
        dialog.setContentView(compassDialogBinding.root)

        val window: Window? = dialog.window
        if (window != null) {
            MiscHelpers.setWindowColor(window, Color.TRANSPARENT)

        }

        compassDialogBinding.yes.setOnClickListener(DialogShowClickListener(dialog, 4))
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, view: View) {
            dialog.cancel()
        }
    }
}
