/*
 * Shows live speed, maximum speed and average speed while the fragment is bound to
 * LocationService. Start binds the service and registers a receiver for "MY_ACTION" broadcasts.
 * Each broadcast carries a Location that updateSpeedometer folds into running distance, elapsed
 * time and maximum, then pushes to the needle and text views. Stop unbinds and unregisters in the
 * same order, and onDestroy does this too if the fragment is still bound. The status flag gates
 * both paths, so a start binds and registers once.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.service.LocationService
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSpeedometerBinding

import java.util.concurrent.TimeUnit

class SpeedometerFragment : BaseFragment<FragmentSpeedometerBinding>(), OnBackPressedListener {

    /**
     * Running trip totals. Stop does not reset them, so a later start carries the distance, start
     * time and maximum forward.
     */
    private var avgSpeed: Double = 0.0
    private var endTime: Long = 0
    private var mDistance: Double = 0.0
    private var maxSpeed: Int = 0
    private var speed = 0
    private var startTime: Long = 0
    /**
     * True from the moment bindService asks for the binding until unbindService or a disconnect.
     * It gates both binding and unbinding.
     */
    private var status = false
    private var timeDiff: Long = 0
    /**
     * The previous fix, which becomes the starting point of the next distance leg.
     */
    private var mStartLocation: Location? = null
    private var locationService: LocationService? = null
    /**
     * The connection arrives asynchronously after bindService has already set status, so it is set
     * again here along with the bound service instance.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            locationService = (service as LocationService.LocalBinder).service
            status = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            status = false
        }
    }

    override fun getViewBinding(): ViewBinding {
        return FragmentSpeedometerBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textStart.visibility = View.VISIBLE
        binding.textStop.visibility = View.GONE
        setUpEventListeners()
    }

    override fun onLocationUpdated(location: Location) {
        removeLocationCallback()
    }

    override fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The fragment acts as the global back-press listener only while resumed, and onPause
        // clears it.
        BlankFragment.backpressedlistener = this@SpeedometerFragment
    }


    private fun setAvgSpeed(avgSpeed: Double) {
        // Zero, NaN and infinity all fall back to "0.0". Other values show two decimals in the
        // default locale, so 27.456 becomes "27.46".
        if (avgSpeed != 0.0 && !avgSpeed.isNaN() && !avgSpeed.isInfinite()) {
            binding.avgSpeedValue.text = String.format("%.2f", avgSpeed)
        } else {
            binding.avgSpeedValue.text = "0.0"
        }
    }

    private fun setCompassNeedle(speed: Int) {
        // The needle angle is km/h minus 180 degrees, so 0 km/h points at -180 and 100 km/h at
        // -80.
        binding.compassNeedle.rotation = (speed - 180).toFloat()
    }

    // maxSpeed is in m/s; shown in km/h
    private fun setMaxSpeed(maxSpeed: Int) {
        // A maximum of 12 m/s shows as "43.20".
        binding.maxSpeedValue.text = String.format("%.2f", (maxSpeed * 3.6))
    }

    private fun setUpEventListeners() {
        // Nothing is wired up while the context is null.
        mContext?.let {
            binding.toolbar.tvTitle.text = it.getString(R.string.title_speedometer)
            binding.toolbar.btnBack.setOnClickListener { onBackPressed() }
            binding.textStart.setOnClickListener {
                // A tap on start is ignored while the fragment is already bound.
                if (!status) {
                    bindService()
                }
            }
            binding.textStop.setOnClickListener { unbindService() }


            // The banner loads only when the stored ad flag is true. Otherwise its container is
            // hidden.
            if (SharedPreferences.getBoolean(it, AdsConfig.keyAdmobBannerSpeedometerEnabled)) {
                loadBanner(binding.tvAdHeading , binding.flBannerContainer)
            } else {
                binding.flBannerContainer.visibility = View.GONE
            }
        }
    }


    override fun onDestroy() {
        // Unbinds only while still bound, so the receiver is unregistered once.
        if (status) {
            unbindService()
        }
        super.onDestroy()
    }

    override fun onPause() {
        BlankFragment.backpressedlistener = null
        super.onPause()
    }

    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("DefaultLocale", "LogNotTimber")
        override fun onReceive(context: Context?, intent: Intent) {
            try {
                // A broadcast without a "LOCATION" extra throws here, and the catch prints the
                // stack trace and skips the update.
                val location = intent.getParcelableExtra<Location>("LOCATION")!!
                Log.i("Location", location.latitude.toString() + ", " + location.longitude.toString())
                updateSpeedometer(location)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun bindService() {
        mContext?.let {
            if (status) {
                return
            }
            binding.textStop.visibility = View.VISIBLE
            binding.textStart.visibility = View.GONE
            val intent = Intent(requireActivity(), LocationService::class.java)
            // BIND_AUTO_CREATE creates the service if it is not running. Setting status right
            // after this, before the callback arrives, keeps a second tap from binding again.
            requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            status = true
            val intentFilter = IntentFilter()
            intentFilter.addAction("MY_ACTION")
            // Not exported, so only broadcasts sent from this app reach the receiver.
            ContextCompat.registerReceiver(it, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    private fun unbindService() {
        if (!status) {
            return
        }
        binding.textStop.visibility = View.GONE
        binding.textStart.visibility = View.VISIBLE
        val intent = Intent(requireActivity(), LocationService::class.java)
        requireActivity().unbindService(serviceConnection)
        status = false
        // This undoes the registration made in bindService. The status check at the top keeps it
        // from running twice.
        requireActivity().unregisterReceiver(broadcastReceiver)
    }

    private fun updateSpeedometer(location: Location) {
        // The first fix becomes its own starting point, so the first leg adds 0 km.
        if (mStartLocation == null) {
            mStartLocation = location
        }

        // startTime is set once, on the first fix, and all elapsed time is measured from it.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
        endTime = System.currentTimeMillis()
        timeDiff = endTime - startTime
        // Each update adds the straight-line distance in km from the previous fix.
        mDistance += mStartLocation!!.distanceTo(location) / 1000.0
        mStartLocation = location
        // The maximum is tracked in whole m/s, truncated, so 12.9 becomes 12.
        speed = location.speed.toInt()
        if (speed > maxSpeed) {
            maxSpeed = speed
            setMaxSpeed(speed)
        }
        // m/s to km/h
        speed = (location.speed * 18 / 5).toInt()
        setCompassNeedle(speed)
        // timeDiff is in milliseconds, so the result is kilometres per hour. On the first update
        // it is 0, giving NaN or infinity, which setAvgSpeed shows as "0.0". Example: 3 km
        // after 6 minutes gives 30.
        avgSpeed = mDistance * TimeUnit.HOURS.toMillis(1) / timeDiff
        setAvgSpeed(avgSpeed)
    }


}
