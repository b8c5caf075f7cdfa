/*
 * Shows a bottom sheet offering four map styles, highlights the one that matches the current
 * style, and reports each pick to a listener supplied by the caller. showMapTypes inflates the
 * layout, opens the dialog, wires a click listener to each style image and paints the initial
 * selection. The companion functions route a click to mapSelected with one fixed style URI.
 * mapSelected repaints the icons and labels and then calls the listener. The fragment is held
 * weakly, so every entry point first checks that it still exists.
 */
package com.dratara.satellite.map.navigation.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.MapStyleLayoutBinding
import android.view.View
import java.lang.ref.WeakReference
import unnamed.MapTypeClickListener

class MapTypeDialogHelper(fragment: Fragment) {

    /**
     * The fragment is held weakly so an open dialog or a pending click does not keep it alive.
     * Once it is collected, showMapTypes and mapSelected return without doing anything.
     */
    private val fragmentRef = WeakReference(fragment)

    /**
     * Receives the chosen style as its full style URI string, the same value that updateMapStyleUI
     * compares against.
     */
    interface MapTypeSelectionListener {
        fun onMapTypeSelected(mapStyle: String)
    }

    private fun mapSelected(
        mapTypeBinding: MapStyleLayoutBinding,
        type: String,
        mapTypeSelectionListener: MapTypeSelectionListener
    ) {
        val frag = fragmentRef.get() ?: return
        val context = frag.context

        // A fragment that is no longer added gets neither a UI update nor a listener call.
        if (!frag.isAdded) return

        // The UI is only refreshed with a context; the listener is notified either way
        if (context != null) {
            updateMapStyleUI(mapTypeBinding, type, context)
        }
        mapTypeSelectionListener.onMapTypeSelected(type)
    }

    private fun updateMapStyleUI(
        mapTypeBinding: MapStyleLayoutBinding,
        selectedStyle: String,
        context: Context
    ) {
        // Exactly one option is highlighted when selectedStyle equals one of the four URIs; any
        // other string leaves all four in their off image and default text color. For example, the
        // satellite-streets URI sets satellite_on and the accent color on txtSatellite, while the
        // other three show their off images and defaultColor.
        val accentColor = ContextCompat.getColor(context, R.color.forecast_title)
        val defaultColor = ContextCompat.getColor(context, R.color.txt_main_color)

        mapTypeBinding.imgDefault.setImageResource(
            if (selectedStyle == "mapbox://styles/mapbox/streets-v11")
                R.drawable.streets_on
            else
                R.drawable.streets_off
        )

        mapTypeBinding.imgSatellite.setImageResource(
            if (selectedStyle == "mapbox://styles/mapbox/satellite-streets-v11")
                R.drawable.satellite_on
            else
                R.drawable.satellite_off
        )

        mapTypeBinding.imgTraffic.setImageResource(
            if (selectedStyle == "mapbox://styles/mapbox/traffic-day-v2")
                R.drawable.traffic_day_on
            else
                R.drawable.traffic_day_off
        )

        mapTypeBinding.img3DMap.setImageResource(
            if (selectedStyle == "mapbox://styles/mapbox/outdoors-v11")
                R.drawable.outdoors_on
            else
                R.drawable.outdoors_off
        )

        mapTypeBinding.txtDefault.setTextColor(
            if (selectedStyle == "mapbox://styles/mapbox/streets-v11")
                accentColor else defaultColor
        )

        mapTypeBinding.txtSatellite.setTextColor(
            if (selectedStyle == "mapbox://styles/mapbox/satellite-streets-v11")
                accentColor else defaultColor
        )

        mapTypeBinding.txtTraffic.setTextColor(
            if (selectedStyle == "mapbox://styles/mapbox/traffic-day-v2")
                accentColor else defaultColor
        )

        mapTypeBinding.txt3dMap.setTextColor(
            if (selectedStyle == "mapbox://styles/mapbox/outdoors-v11")
                accentColor else defaultColor
        )
    }

    fun showMapTypes(
        initialMapStyle: String,
        mapTypeSelectionListener: MapTypeSelectionListener
    ) {
        val frag = fragmentRef.get() ?: return
        // Unlike the null check above, requireContext throws IllegalStateException if the fragment
        // still exists but is detached.
        val context = frag.requireContext()

        val mapTypeBinding = MapStyleLayoutBinding.inflate(frag.layoutInflater)

        val bottomSheetDialog =
            BottomSheetDialog(context, R.style.CustomDialogStyle)
        bottomSheetDialog.setContentView(mapTypeBinding.root)
        bottomSheetDialog.show()

        // The cross cancels the dialog. mapSelected itself does not dismiss it, so the sheet stays
        // open after a pick unless something else closes it.
        mapTypeBinding.imgCross.setOnClickListener { bottomSheetDialog.cancel() }
        mapTypeBinding.imgDefault.setOnClickListener(MapTypeClickListener(this, mapTypeBinding, mapTypeSelectionListener, 0))
        mapTypeBinding.imgSatellite.setOnClickListener(MapTypeClickListener(this, mapTypeBinding, mapTypeSelectionListener, 1))
        mapTypeBinding.imgTraffic.setOnClickListener(MapTypeClickListener(this, mapTypeBinding, mapTypeSelectionListener, 2))
        mapTypeBinding.img3DMap.setOnClickListener(MapTypeClickListener(this, mapTypeBinding, mapTypeSelectionListener, 3))

        // Paints the starting selection from initialMapStyle. No listener call is made here, so
        // opening the sheet reports nothing.
        updateMapStyleUI(mapTypeBinding, initialMapStyle, context)
    }

    /**
     * Each function passes one fixed style URI to the private mapSelected. The helper is passed in
     * as a parameter because companion functions have no instance. Living in the companion is what
     * lets them call the private method.
     */
    companion object {
        @JvmStatic
        fun onDefaultClicked(helper: MapTypeDialogHelper, mapTypeBinding: MapStyleLayoutBinding, mapTypeSelectionListener: MapTypeSelectionListener, view: View) {
            helper.mapSelected(
                mapTypeBinding,
                "mapbox://styles/mapbox/streets-v11",
                mapTypeSelectionListener
            )
        }

        @JvmStatic
        fun onSatelliteClicked(helper: MapTypeDialogHelper, mapTypeBinding: MapStyleLayoutBinding, mapTypeSelectionListener: MapTypeSelectionListener, view: View) {
            helper.mapSelected(
                mapTypeBinding,
                "mapbox://styles/mapbox/satellite-streets-v11",
                mapTypeSelectionListener
            )
        }

        @JvmStatic
        fun onTrafficClicked(helper: MapTypeDialogHelper, mapTypeBinding: MapStyleLayoutBinding, mapTypeSelectionListener: MapTypeSelectionListener, view: View) {
            helper.mapSelected(
                mapTypeBinding,
                "mapbox://styles/mapbox/traffic-day-v2",
                mapTypeSelectionListener
            )
        }

        @JvmStatic
        fun on3DMapClicked(helper: MapTypeDialogHelper, mapTypeBinding: MapStyleLayoutBinding, mapTypeSelectionListener: MapTypeSelectionListener, view: View) {
            helper.mapSelected(
                mapTypeBinding,
                "mapbox://styles/mapbox/outdoors-v11",
                mapTypeSelectionListener
            )
        }
    }
}
