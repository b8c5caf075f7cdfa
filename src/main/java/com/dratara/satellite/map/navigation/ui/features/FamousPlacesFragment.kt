/*
 * Shows famous places from DataUtils in a two-column grid, where native ad rows span both columns
 * for non-premium users, and opens the map view for a tapped place. onViewCreated starts setup:
 * setUpEventListeners sets the toolbar, then calls setUpRecyclerView, which loads the list,
 * attaches the lazily built adapter and collects the premium flag. The list field is shared by the
 * adapter, the span lookup and the premium collector. onResume and onPause register and clear this
 * fragment as BlankFragment's back-press listener, and onCreate resets SmallNativeAdsManager's
 * shared native ad before logging screen entry.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.dratara.satellite.map.navigation.adapter.FamousPlacesAdapterNew
import com.dratara.satellite.map.navigation.admob.SmallNativeAdsManager
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import com.dratara.satellite.map.navigation.in_app_update.BillingUtils222
import com.dratara.satellite.map.navigation.model.FamousPlaces
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentFamousPlacesNewBinding
import kotlinx.coroutines.launch
import unnamed.ScreenInvoker

class FamousPlacesFragment : BaseFragment<FragmentFamousPlacesNewBinding>(), OnBackPressedListener,
    FamousPlacesAdapterNew.OnFamousPlaceClickListener {
    /**
     * The span lookup and the premium collector both index into this list by adapter position, so
     * items removed here must also be reported to the adapter.
     */
    private var listOfFamousPlaces: ArrayList<FamousPlaces> = ArrayList()

    /**
     * Built at most once, on first access, by the initializer that ScreenInvoker produces for this
     * fragment; the value may be null, so every use goes through a safe call.
     */
    @Suppress("UNCHECKED_CAST")
    private val famousPlacesAdapter: FamousPlacesAdapterNew? by lazy(ScreenInvoker(this, 2) as () -> FamousPlacesAdapterNew?)

    companion object {
        // Returns null while the fragment has no context; otherwise the fragment itself serves as
        // the adapter's click listener.
        @JvmStatic
        fun createFamousPlacesAdapter(fragment: FamousPlacesFragment): FamousPlacesAdapterNew? {
            return fragment.context?.let {
                FamousPlacesAdapterNew(
                    it,
                    fragment
                )
            }
        }

        // The view argument is ignored; back clicks go to onBackPressed, which forwards to the
        // activity's dispatcher.
        private fun handleBackClick(fragment: FamousPlacesFragment, view: View) {
            fragment.onBackPressed()
        }
    }

    /**
     * Without a context the whole block is skipped, so neither the toolbar nor the recycler view
     * is set up.
     */
    private fun setUpEventListeners() = mContext?.run {
        binding.toolbar.tvTitle.text = mContext!!.getString(R.string.title_famous_places)
        binding.toolbar.btnBack.setOnClickListener { view ->
            handleBackClick(this@FamousPlacesFragment, view)
        }
        setUpRecyclerView()
    }

    /**
     * The manual trace is stopped once the synchronous setup ends; the premium collection launched
     * below keeps running after that.
     */
    @AddTrace(name = "FamousPlaces_setUpRecyclerView", enabled = true)
    private fun setUpRecyclerView() {
        val trace = FirebasePerformance.startTrace("FamousPlaces_setUpRecyclerView")

        mContext?.run {
            listOfFamousPlaces = DataUtils.getFamousPlacesList(this)

            // The span count of 2 is the full-row width that the span lookup returns for ad items.
            binding.famousPlacesRecyclerView.layoutManager = GridLayoutManager(requireContext(),2)

            famousPlacesAdapter?.setList(listOfFamousPlaces)

            binding.famousPlacesRecyclerView.adapter = famousPlacesAdapter

            // Native ad items take the full row unless the user is premium
            (binding.famousPlacesRecyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The premium check runs on every layout pass: a "native_AD" item for a
                        // non-premium user gets 2 spans and fills a row, while a place gets 1 span
                        // and takes half of it.
                        return if ((listOfFamousPlaces[position].placeName == "native_AD" && !Constants.isPremium())) {
                            2
                        } else {
                            1
                        }
                    }
                }

            // The collection is tied to the fragment's lifecycleScope and keeps reacting to each
            // emitted premium value until that scope is cancelled.
            lifecycleScope.launch{
                BillingUtils222.isPremiumPurchase().collect { isPremium ->
                    if (isPremium) {
                        // With more than 17 items (at least 18), 16 items or more remain after the
                        // first removal, so index 16 is still valid.
                        if (listOfFamousPlaces.size > 17 ) {
                            if (listOfFamousPlaces[4].placeName == "native_AD") {
                                listOfFamousPlaces.removeAt(4)
                                listOfFamousPlaces.removeAt(16)
                                famousPlacesAdapter?.notifyItemRemoved(4)
                                famousPlacesAdapter?.notifyItemRemoved(16)
                            }
                        }
                        Log.d("isPremiumPurchase", "NetworkObserver: Removing ad items for premium user.")
                    }
                }
            }
        }
        trace.stop()
    }

    override fun getViewBinding(): FragmentFamousPlacesNewBinding {
        return FragmentFamousPlacesNewBinding.inflate(layoutInflater)
    }

    /**
     * This screen does not react to location updates.
     */
    override fun onLocationUpdated(location: Location) {}

    /**
     * Back handling is delegated to the activity's dispatcher, so the toolbar button and
     * BlankFragment's listener share the same system back behaviour.
     */
    override fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("Native ad", "FamousPlacesFragment onCreate()")

        // The shared native ad state is cleared before this screen's view is built.
        SmallNativeAdsManager.isNativeLoaded = false
        SmallNativeAdsManager.mNativeAd = null

        AnalyticsHelper.customEvent(
            "FamousPlaces_ScreenEnter", "FamousPlaces_ScreenEnter", "onCreate()"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsHelper.customEvent(
            "FamousPlaces_ScreenExit", "FamousPlaces_ScreenExit", "onDestroyView()"
        )
    }

    /**
     * Navigation exceptions are logged instead of thrown, and the call returns Unit either way.
     */
    fun NavController.safelyNavigate(@IdRes resId: Int, args: Bundle? = null) = try {
        navigate(resId, args)
    } catch (e: Exception) {
        Log.e("TAG", e.message.toString())
    }

    override fun onFamousPlaceClicked(place: FamousPlaces) {

        mActivity.run {
            mContext?.run {
                // Navigation happens only when ensureLocationReady() returns 0 and the fragment is
                // still added; otherwise the tap does nothing.
                if (ensureLocationReady() == 0) {
                    if (isAdded) {
                        try {

                            // The map destination gets the values in this order: latitude,
                            // longitude, place name, country name.
                            val action = FamousPlacesFragmentDirections.actionFamousPlacesDestToViewMapDest(latLong = arrayOf(
                                place.latitude.toString(),
                                place.longitude.toString(),
                                place.placeName,
                                place.countryName
                            ))

                            action.run {
                                findNavController().navigate(this)
                            }
                        } catch (e: IllegalArgumentException) {
                            Log.e("TAG", e.message.toString())
                        } catch (exception: Exception) {
                            Log.e("TAG", exception.message.toString())
                        }
                    }
                }
            }
        }

    }

    /**
     * The fragment is removed as BlankFragment's back listener while it is not in the foreground.
     */
    override fun onPause() {
        BlankFragment.setBackpressedlistener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BlankFragment.setBackpressedlistener(this)
    }

    /**
     * Setup runs here because it needs the view binding to exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEventListeners()
    }

}
