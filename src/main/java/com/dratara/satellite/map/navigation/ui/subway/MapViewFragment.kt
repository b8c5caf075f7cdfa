/*
 * Shows a map image, downloaded from the URL in the "map_url" argument, in a zoomable image view.
 * onViewCreated reads the argument and starts the download on the IO dispatcher. The decoded
 * bitmap is then handed to the view on the main thread; otherwise the fragment shows a toast and
 * navigates back. While resumed, it registers itself as BlankFragment's static back-press listener
 * and clears that on pause.
 */
package com.dratara.satellite.map.navigation.ui.subway

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.davemorrissey.labs.subscaleview.ImageSource
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentMapViewNewBinding
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapViewFragment : Fragment(), OnBackPressedListener {

    lateinit var binding: FragmentMapViewNewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMapViewNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        // Cleared on pause so back presses routed through BlankFragment no longer reach this
        // fragment once it leaves the foreground.
        BlankFragment.backpressedlistener = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BlankFragment.backpressedlistener = this
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.tvTitle.visibility = View.GONE
        binding.toolbar.btnBack.setOnClickListener {
            onBackPressed()
        }

        // A missing or empty URL skips loading entirely and leaves right away.
        val url = arguments?.getString("map_url")
        if (!url.isNullOrEmpty()) {
            getImageFromUrl(url)
        } else {
            showShortToast("Map not available")
            onBackPressed()
        }
    }

    private fun getImageFromUrl(url: String) {
        lifecycleScope.launch(Dispatchers.IO) {
        var bitmap: Bitmap? = null
        // When offline, no request is made. Any connect, read or decode failure is swallowed, and
        // decodeStream returns null for undecodable data. In every such case bitmap stays null and
        // the toast-and-back branch runs.
        runCatching {
            try {
                if (ConnectivityUtils.isNetworkConnected(requireContext())) {
                    val stream = URL(url).openStream()
                    bitmap = stream.use { BitmapFactory.decodeStream(it) }
                }
            } catch (e: IOException) {
            } catch (e: NullPointerException) {
            } catch (e: IllegalArgumentException) {
            }
        }
        // View updates have to run on the main thread, so the result is switched back from IO
        // here.
        withContext(Dispatchers.Main) {
            if (bitmap != null) {
                binding.mapView.setImage(ImageSource.bitmap(bitmap!!))
                binding.loadingView.visibility = View.GONE
            } else {
                showShortToast("Map not available")
                onBackPressed()
            }
        } }
        }

    override fun onBackPressed() {
        // Delegates to the activity's dispatcher so the normal back handling removes this screen.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
