/*
 * Shows nearby place categories in a four-column grid and passes the chosen one to a details
 * screen. When its view is created, it starts loading the list on the IO dispatcher through the
 * activity-scoped SharedViewModel, sets up the grid behind a progress indicator, and observes the
 * view model's list. Each list it receives is copied into nearbyItemList, loses its ad entry for
 * premium users, and goes to the adapter. A click pushes the last known location and the place's
 * fields into the shared view model before navigating.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.firebase.perf.metrics.AddTrace
import com.dratara.satellite.map.navigation.adapter.NearByPlacesAdapter
import com.dratara.satellite.map.navigation.admob.SmallNativeAdsManager
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import com.dratara.satellite.map.navigation.model.NearByPlaces
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.ui.shared.SharedViewModel
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.navigateSafe
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentNearbyPlacesBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.NearbyPlacesSupplier
import unnamed.FragmentCallbackFunction

class NearbyPlacesFragment : BaseFragment<FragmentNearbyPlacesBinding>(),
    OnBackPressedListener,
    NearByPlacesAdapter.OnNearByPlaceClickListener {

    /**
     * Scoped to the activity, so the details screen reached by navigation can share this instance
     * and the values sent to it on click.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Set only by onLocationUpdated; while it is still null, clicks show a toast and do not
     * navigate.
     */
    private var mLastLocation: Location? = null
    @Suppress("UNCHECKED_CAST")
    private val nearByPlacesAdapter by lazy(NearbyPlacesSupplier(this, 0) as () -> NearByPlacesAdapter)
    @Suppress("UNCHECKED_CAST")
    private val nearbyPlaceBinding by lazy(NearbyPlacesSupplier(this, 1) as () -> FragmentNearbyPlacesBinding)
    /**
     * Read by the span lookup by adapter position, so it has to hold the same items that were last
     * passed to the adapter's setData.
     */
    private var nearbyItemList: ArrayList<NearByPlaces> = ArrayList()

    //create new instance for rv adapter
    private fun createNearByPlacesAdapter(): NearByPlacesAdapter {
        return NearByPlacesAdapter(requireContext(), this)
    }

    private fun createNearbyPlaceBinding(): FragmentNearbyPlacesBinding {
        return FragmentNearbyPlacesBinding.inflate(layoutInflater)
    }
    @AddTrace(name = "NearbyPlaces_observerOfNearByPlaces")
    private fun observerOfNearByPlaces() {
        // Bound to the view's lifecycle, so list updates stop when the view is destroyed, even if
        // the fragment itself is kept.
        sharedViewModel.nearbyPlacesList.observe(viewLifecycleOwner, FragmentCallbackFunction(this, 4)::invoke)
    }

    private fun onBackButtonClicked(it: View) {
        onBackPressed()
    }

    @AddTrace(name = "NearbyPlaces_preLoadData")
    private fun preLoadData() {
        context?.let {
            // Runs on the IO dispatcher, tied to this fragment's lifecycle, so the load is
            // cancelled when the fragment is destroyed. The view model is got here, on the main
            // thread: made lazily on the IO thread it could be replaced by the one the observer gets.
            val viewModel = sharedViewModel
            this.lifecycleScope.launch(Dispatchers.IO) {
                viewModel.loadNearbyPlacesList(it)
            }
        }
    }


    /**
     * Runs from the delayed post in setUpRecyclerView and swaps the progress indicator for the
     * grid.
     */
    private fun showNearbyPlacesGrid() {
        nearbyPlaceBinding.progress.visibility = View.GONE
        nearbyPlaceBinding.gridViewNearByPlaces.visibility = View.VISIBLE
    }

    private fun setUpRecyclerView() {
        nearbyPlaceBinding.progress.visibility = View.VISIBLE
        nearbyPlaceBinding.gridViewNearByPlaces.visibility = View.GONE
        nearbyPlaceBinding.gridViewNearByPlaces.layoutManager =
            GridLayoutManager(requireActivity(), 4)
        nearbyPlaceBinding.gridViewNearByPlaces.setHasFixedSize(true)
        nearbyPlaceBinding.gridViewNearByPlaces.adapter = nearByPlacesAdapter
        (nearbyPlaceBinding.gridViewNearByPlaces.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // An entry named "native_AD" fills all 4 columns for non-premium users and only 1
                // column for premium users; every other entry takes 1 column.
                override fun getSpanSize(position: Int): Int {

                    return if (nearbyItemList[position].name == "native_AD") {
                        if (Constants.isPremium()) {
                            1
                        } else {
                            4
                        }
                    } else {
                        1
                    }
                }
            }

        // Waits 100 ms before showing the grid. Until then the progress indicator set above stays
        // visible.
        nearbyPlaceBinding.gridViewNearByPlaces.postDelayed({
            showNearbyPlacesGrid()
        }, 100)

    }

    override fun getViewBinding(): ViewBinding = FragmentNearbyPlacesBinding.inflate(layoutInflater)

    /**
     * Keeps only the newest location; nothing is sent anywhere until a place is clicked.
     */
    override fun onLocationUpdated(location: Location) {
        mLastLocation = location
    }

    override fun onBackPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the ad manager's shared native-ad state each time this screen is created.
        SmallNativeAdsManager.isNativeLoaded = false
        SmallNativeAdsManager.mNativeAd = null
        Log.d("famousAndNearbyplace", "onCreate: ${SmallNativeAdsManager.isNativeLoaded}")
        AnalyticsHelper.customEvent(
            "NearByPlaces_ScreenEnter", "NearByPlaces_ScreenEnter", "onCreate()"
        )

    }  override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the root of the lazily built binding, so every view lookup in this class goes to
        // that one instance.
        return nearbyPlaceBinding.root
    }

    override fun onDestroy() {

        super.onDestroy()
        AnalyticsHelper.customEvent(
            "NearByPlaces_ScreenExit", "NearByPlaces_ScreenExit", "onDestroyView()"
        )

    }

    override fun onNearByPlaceClicked(place: NearByPlaces) {
        // Goes on only when ensureLocationReady returns 0; any other result ignores the click.
        if (ensureLocationReady() == 0) {
            if (mLastLocation == null) {
                showShortToast(this, getString(R.string.location_not_found_try_later))
            }
            mLastLocation?.let {
                // All five values are pushed into the shared view model before navigateSafe is
                // called.
                sharedViewModel.sendLastLocation(it)
                sharedViewModel.sendPlaceName(place.name)
                sharedViewModel.sendExtraPlaceName(place.extraPlaceName)
                sharedViewModel.sendCategoryId(place.categoryId)
                sharedViewModel.setNearByPlacesObj(place)
                navigateSafe(R.id.nearby_places_details_dest, null)
            }
        }
    }

    override fun onPause() {
        // Unregisters in onPause so BlankFragment calls back into this fragment only while it is
        // resumed.
        BlankFragment.setBackpressedlistener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BlankFragment.setBackpressedlistener(this)
    }
    @AddTrace(name = "NearbyPlaces_onViewCreated")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nearbyPlaceBinding.toolbar.tvTitle.text =
            context?.getString(R.string.title_nearby_places)

        // The load is started before the grid and the observer are set up; the observer still gets
        // the list because LiveData sends its latest value once the observer becomes active.
        preLoadData()
        setUpRecyclerView()
        observerOfNearByPlaces()
        nearbyPlaceBinding.toolbar.btnBack.setOnClickListener {
            onBackButtonClicked(
                it
            )
        }
    }

    companion object {
        @JvmStatic
        fun onNearbyPlacesLoaded(fragment: NearbyPlacesFragment, list: List<NearByPlaces>): Unit? {
            with(fragment) {
                // Copies the list so the removal below does not change the list held by the view
                // model.
                nearbyItemList = ArrayList(list)
                Log.d("whatisthat", "observerOfNearByPlaces: ")
                // For premium users, an ad entry at position 8 is dropped; for example, a 12-item
                // list with "native_AD" at index 8 becomes 11 items before it reaches the adapter.
                if (Constants.isPremium() && nearbyItemList[8].name == "native_AD") {
                    nearbyItemList.removeAt(8)
                }
                nearByPlacesAdapter.setData(nearbyItemList)
            }
            // Always returns Unit, whether or not an entry was removed.
            return Unit
        }

        @JvmStatic
        fun createNearByPlacesAdapter(fragment: NearbyPlacesFragment) = fragment.createNearByPlacesAdapter()

        @JvmStatic
        fun createNearbyPlaceBinding(fragment: NearbyPlacesFragment) = fragment.createNearbyPlaceBinding()
    }
}
