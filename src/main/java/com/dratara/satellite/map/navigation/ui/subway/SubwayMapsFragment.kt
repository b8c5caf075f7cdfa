/*
 * Lists the subway maps of one country chosen on the previous screen. onViewCreated reads the
 * metros, country name and flag from the arguments and binds them to a MapsAdapter with this
 * fragment as the click listener. A tapped map navigates on with its URL, but only when a network
 * is active. A banner is shown or hidden according to a stored preference. Back presses are routed
 * through BlankFragment between onResume and onPause.
 */
package com.dratara.satellite.map.navigation.ui.subway

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratara.satellite.map.navigation.adapter.MapsAdapter
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.ui.subway.data.model.Metro
import com.dratara.satellite.map.navigation.utils.navigateSafe
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSubwayMapsBinding

class SubwayMapsFragment : BaseFragment<FragmentSubwayMapsBinding>(), MapsAdapter.OnItemClickListener, OnBackPressedListener {

    /**
     * Filled from the arguments in onViewCreated and null if a key is absent.
     */
    private var mCountry: String? = null
    private var mCountryFlag: String? = null

    @SuppressLint("MissingPermission")
    private fun hasNetworkNotConnection(): Boolean {
        val connectivityManager = requireContext().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork == null
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    override fun getViewBinding() = FragmentSubwayMapsBinding.inflate(layoutInflater)

    override fun onLocationUpdated(location: Location) {}

    override fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The string the adapter reports for the tapped map is passed on under "map_url".
     */
    override fun onItemClicked(map: String) {
        if (hasNetworkNotConnection()) {
            showNoInternetDialog()
        } else {
            val bundle = Bundle()
            bundle.putString("map_url", map)
            navigateSafe(R.id.map_view_dest, bundle)
        }
    }

    override fun onPause() {
        // Unregistered before super so back presses are not forwarded to a paused screen; onResume
        // registers it again.
        BlankFragment.setBackpressedlistener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BlankFragment.setBackpressedlistener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys match the ones SubwayMainFragment.onItemClicked writes.
        val metros = arguments?.getParcelableArrayList<Metro>("metros")
        mCountry = arguments?.getString("country")
        mCountryFlag = arguments?.getString("flag_icon")
        binding.toolbar.tvTitle.text = "${getString(R.string.title_subway_maps)} ' $mCountry'"

        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvSubwayMaps.layoutManager = layoutManager
        // The metros argument must be present, because casting a null list to ArrayList<Metro>
        // throws.
        val mapsAdapter = mCountryFlag?.let { flag ->
            MapsAdapter(flag, metros as ArrayList<Metro>, this@SubwayMapsFragment)
        } ?: MapsAdapter(
            mCountryFlag,
            metros as ArrayList<Metro>,
            this@SubwayMapsFragment
        )
        binding.rvSubwayMaps.adapter = mapsAdapter

        binding.toolbar.btnBack.setOnClickListener { onBackClicked() }

        // The banner shows only when the stored flag is true; otherwise the container is set to
        // GONE so it takes no space.
        if (SharedPreferences.getBoolean(requireContext(), AdsConfig.keyAdmobBannerSubwayMapsEnabled)) {
            showBanner2(binding.tvAdHeading, binding.flBannerContainer)
        } else {
            binding.flBannerContainer.visibility = View.GONE
        }
    }
}
