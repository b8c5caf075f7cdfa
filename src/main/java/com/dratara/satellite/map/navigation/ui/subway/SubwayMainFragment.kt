/*
 * Shows a grid of countries that have subway maps and opens the chosen country's maps.
 * onViewCreated builds a MainViewModel over a repository and a Retrofit service, then
 * getSubwayCountry requests a fetch and observes three LiveData streams for the result, errors and
 * loading state. A loaded result is cached in subwayMaps and drawn by setupCountriesGrid. Taps on
 * a country are forwarded only while that cache is non-null. Back presses reach this screen
 * through BlankFragment only between onResume and onPause.
 */
package com.dratara.satellite.map.navigation.ui.subway

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dratara.satellite.map.navigation.adapter.CountriesAdapter
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.admob.SmallNativeAdsManager
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.ui.subway.data.RetrofitService
import com.dratara.satellite.map.navigation.ui.subway.data.model.MetroMap
import com.dratara.satellite.map.navigation.ui.subway.data.model.SubwayMap
import com.dratara.satellite.map.navigation.ui.subway.main.MainRepository
import com.dratara.satellite.map.navigation.ui.subway.main.MainViewModel
import com.dratara.satellite.map.navigation.ui.subway.main.ViewModelFactory
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.navigateSafe
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSubwayMainBinding
import unnamed.SubwayFragmentFunction
import unnamed.ScreenInvoker

class SubwayMainFragment : BaseFragment<FragmentSubwayMainBinding>(), CountriesAdapter.OnItemClickListener, OnBackPressedListener {

    /**
     * The static forwarders let code outside the class reach the private callbacks and build the
     * adapter.
     */
    companion object {
        /**
         * View-type value the span lookup compares with getItemViewType to decide which rows span
         * the whole grid.
         */
        const val NATIVE_AD_LAYOUT = 0
        const val ITEM_VIEW_LAYOUT = 1
        @JvmStatic fun onSubwayMapsLoaded(fragment: SubwayMainFragment, subwayMap: SubwayMap?): Unit? = fragment.onSubwayMapsLoaded(subwayMap)
        @JvmStatic fun onSubwayMapsError(fragment: SubwayMainFragment, message: String): Unit? = fragment.onSubwayMapsError(message)
        @JvmStatic fun onLoadingChanged(fragment: SubwayMainFragment, loading: Boolean): Unit? = fragment.onLoadingChanged(loading)
        /**
         * The fragment is the adapter's click listener; requireContext throws if the fragment is
         * not attached.
         */
        @JvmStatic fun createCountriesAdapter(fragment: SubwayMainFragment) : CountriesAdapter {
            return CountriesAdapter(fragment.requireContext(), fragment)
        }
    }

    /**
     * Null until the first load succeeds; while it is null, getSubwayCountry asks for a fetch and
     * country taps do nothing.
     */
    private var subwayMaps: SubwayMap? = null

    private val TAG = "SubwayMainFragment"
    private lateinit var viewModel: MainViewModel
    /**
     * The adapter is created on first access from the supplier given to lazy, so it exists once
     * per fragment instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val countriesAdapter by lazy(ScreenInvoker(this, 14) as () -> CountriesAdapter)

    override fun onLocationUpdated(location: Location) {}

    /**
     * The result is cached even when the fragment is detached, but the grid is only built while it
     * is added.
     */
    private fun onSubwayMapsLoaded(subwayMap: SubwayMap?) {
        Log.d(TAG, "Response: $subwayMap")
        this.subwayMaps = subwayMap
        if (isAdded) {
            setupCountriesGrid(subwayMap)
        }
    }

    /**
     * The message is ignored and a fixed toast is shown.
     */
    private fun onSubwayMapsError(message: String) {
        showShortToast("ERROR: Something went wrong, unable to get Subway Maps.")
    }

    /**
     * Only the end of loading changes the views; a true value leaves visibility as it is.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (!loading) {
            binding.loadingView.visibility = View.GONE
            binding.rvCountriesList.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches only when nothing is cached. Observers are tied to viewLifecycleOwner, so they are
     * removed with the view and added again on each onViewCreated. A re-added observer receives
     * the latest stored value, which rebuilds the grid after the view is recreated.
     */
    private fun getSubwayCountry() {
        if (subwayMaps == null) {
            viewModel.getSubwayMaps()
        }
        viewModel.subwayMapsList.observe(viewLifecycleOwner, SubwayFragmentFunction(this, 0)::invoke)
        viewModel.errorMessage.observe(viewLifecycleOwner, SubwayFragmentFunction(this, 1)::invoke)
        viewModel.loadingSubwayMap.observe(viewLifecycleOwner, SubwayFragmentFunction(this, 2)::invoke)
    }

    @SuppressLint("MissingPermission")
    private fun hasNetworkNotConnection(): Boolean {
        val connectivityManager =
            requireContext().getSystemService(
                Context
                    .CONNECTIVITY_SERVICE
            ) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork == null
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    override fun getFragmentName(): String {
        return "Subway"
    }

    /**
     * The grid has three columns. Data is set only when the result has metro_maps and a context
     * exists; otherwise the adapter keeps whatever data it already held.
     */
    private fun setupCountriesGrid(subwayMap: SubwayMap?) {
        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvCountriesList.layoutManager = layoutManager

        subwayMap?.metro_maps?.let { countries ->
            context?.let { cxt ->
                countriesAdapter.setData(
                    countries,
                    SharedPreferences.getBoolean(cxt, AdsConfig.keyAdmobNativeSubwayEnable)
                )
            }
        }
        // The adapter is attached even when setData was skipped.
        binding.rvCountriesList.adapter = countriesAdapter

        // Native ad rows span the full width of the grid for non-premium users
        (binding.rvCountriesList.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Example: an ad-type row at position 4 gets 3 spans and fills its row for a
                // non-premium user; for premium users it takes 1 span, like a country cell.
                override fun getSpanSize(position: Int): Int {
                    return if (countriesAdapter.getItemViewType(position) == NATIVE_AD_LAYOUT && !Constants.isPremium)
                        3
                    else
                        1
                }
            }
    }

    override fun getViewBinding() = FragmentSubwayMainBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the shared native-ad state before the view and the adapter are created.
        SmallNativeAdsManager.isNativeLoaded = false
        SmallNativeAdsManager.mNativeAd = null

        // Paired with the exit event in onDestroy.
        AnalyticsHelper.customEvent(
            "Subway_ScreenEnter",
            "Subway_ScreenEnter",
            "onCreate()"
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        AnalyticsHelper.customEvent(
            "Subway_ScreenExit",
            "Subway_ScreenExit",
            "onDestroy()"
        )
    }

    /**
     * The network is checked first. The bundle is filled from the tapped metroMap, and the cached
     * subwayMaps only gates navigation. The "metros", "country" and "flag_icon" keys must match
     * what SubwayMapsFragment reads.
     */
    override fun onItemClicked(metroMap: MetroMap) {
        if (hasNetworkNotConnection()) {
            showNoInternetDialog()
        } else {
            subwayMaps?.let { passedData ->
                val bundle = Bundle()
                // The metros are wrapped in an ArrayList because putParcelableArrayList takes an
                // ArrayList.
                bundle.putParcelableArrayList("metros", ArrayList(metroMap.metros))
                bundle.putString("country", metroMap.country_name)
                bundle.putString("flag_icon", metroMap.flag)
                navigateSafe(R.id.subway_maps_dest, bundle)
            }
        }
    }

    override fun onPause() {
        // Unregistered before super so BlankFragment stops forwarding back presses while this
        // screen is paused; onResume registers it again.
        BlankFragment.setBackpressedlistener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BlankFragment.setBackpressedlistener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = requireContext().getString(R.string.title_subway_maps)

        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)

        // Scoped to this fragment, so a recreated view gets the same MainViewModel and the factory
        // is used only the first time.
        viewModel =
            ViewModelProvider(this, ViewModelFactory(mainRepository)).get(MainViewModel::class.java)
        getSubwayCountry()
        binding.toolbar.btnBack.setOnClickListener { onBackClicked() }
    }
}
