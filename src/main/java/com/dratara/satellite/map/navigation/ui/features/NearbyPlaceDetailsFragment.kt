/*
 * Shows a list of nearby places of one category around a point, and sends the user onward when a
 * place is tapped. On first view creation it observes the activity-scoped SharedViewModel for
 * location, place name, category id, extra name and a NearByPlaces object, copying each into
 * fields, then posts a task to run 500 ms later. setUpEventListeners queries NearByPlacesVM,
 * builds the adapter and observes the result stream, in that order. Results arrive as Loading,
 * Success or Error: loading shows a dialog, success fills the list filtered to the stored
 * category, and error shows a toast and goes back. Where a tapped place leads depends on the
 * getAddress navigation argument.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dratara.satellite.map.navigation.adapter.PlacesListAdapter
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.api.nearbyPlaces.NearByPlacesVM
import com.dratara.satellite.map.navigation.api.searchapi.Address
import com.dratara.satellite.map.navigation.api.searchapi.LatLng
import com.dratara.satellite.map.navigation.database.recent.RecentViewModel
import com.dratara.satellite.map.navigation.model.NearByPlaces
import com.dratara.satellite.map.navigation.model.nearbyPlacesModel.Result
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.ui.shared.SharedViewModel
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.EventObserver
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.State
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentNearbyPlacesDetailsDestBinding
import unnamed.NearbyPlaceDetailsFunction
import unnamed.NearbyPlaceDetailsTask

/**
 * Acts as back-press listener while resumed and as click target for adapter rows; the companion
 * functions take the fragment as a parameter so they can read and write its private state.
 */
class NearbyPlaceDetailsFragment : BaseFragment<FragmentNearbyPlacesDetailsDestBinding>(),
    OnBackPressedListener, PlacesListAdapter.OnNearByPlaceClickListener {
    /**
     * Loading dialog created in onViewCreated; onStop and the Success and Error branches dismiss
     * it only when it is showing.
     */
    private lateinit var progressDialogBack: Dialog
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Category id copied from the shared model; Success keeps only results whose first category id
     * equals it, and a result with no categories maps to 0.
     */
    private var categoryId: Int = 0
    private var placeName: String = ""
    private var extraPlaceName: String = "Unknown"
    /**
     * Latitude and longitude from the shared lastLocation; 0.0 in either makes callApi fall back
     * to Constants.lastKnownLocation.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Taken from the activity's ViewModelProvider in onViewCreated, so it outlives this fragment's
     * view; null before that.
     */
    private var placesViewModel: NearByPlacesVM? = null
    /**
     * Null until initializeRecyclerView runs; onViewCreated uses this to tell a first view
     * creation from a later one, where only the banner is shown again.
     */
    private var placesListAdapter: PlacesListAdapter? = null
    /**
     * Image value copied from the shared NearByPlaces object; passed to the adapter at
     * construction and stamped on every row built in Success.
     */
    private var img = 0
    private val nearbyPlaceDetailsFragmentArgs: NearbyPlaceDetailsFragmentArgs by navArgs()
    private val recentViewModel: RecentViewModel by activityViewModels()

    override fun onLocationUpdated(location: Location) {}

    /**
     * Posts NearbyPlaceDetailsTask with index 0 onto the UI thread; exceptions are printed and
     * swallowed. Also reached from the toolbar back button and the Error state.
     */
    override fun onBackPressed() {
        try {
            activity?.runOnUiThread(NearbyPlaceDetailsTask(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Three exits by getAddress: "fromSearch" pops new_route_finder inclusive, opens a fresh one
     * and posts the tapped address to recentViewModel; "fromBikeNavigation" posts first, pops this
     * screen and opens the bike route finder; any other value opens the place viewer.
     */
    override fun onNearByPlaceClicked(latitude: Double, longitude: Double, name: String) {
        // Any nonzero result from ensureLocationReady aborts the tap.
        val result = ensureLocationReady()
        if (result != 0) {
            return
        }
        if (activity == null || !isAdded) {
            return
        }
        if (nearbyPlaceDetailsFragmentArgs.getAddress == "fromSearch") {
            findNavController().popBackStack(R.id.new_route_finder, true)
            findNavController().navigate(R.id.new_route_finder)
            recentViewModel.getAddress.postValue(Address(name, LatLng(latitude, longitude)))
        }else if (nearbyPlaceDetailsFragmentArgs.getAddress == "fromBikeNavigation") {
            recentViewModel.getAddress.postValue(Address(name, LatLng(latitude, longitude)))
            findNavController().popBackStack(R.id.nearby_places_details_dest, true)
            findNavController().navigate(R.id.bikeRouteFinderFragment)
        } else {
            try {
                // The viewer gets four strings: latitude, longitude, name and an empty string.
                val action = NearbyPlaceDetailsFragmentDirections.actionNearbyPlacesDetailsDestToViewNearByPlace(
                    arrayOf(latitude.toString(), longitude.toString(), name, "")
                )
                // Navigation exceptions are swallowed, so a failed navigate leaves the user on
                // this screen.
                findNavController().navigate(action)
            }catch (e: Exception){}
        }
    }

    /**
     * Builds the query as "lat,lon", e.g. 24.86 and 67.0 give "24.86,67.0". If either field is
     * still 0.0 it uses Constants.lastKnownLocation, and sends nothing when that is null, when
     * there is no context, or before placesViewModel is set.
     */
    private fun callApi() {
        val ctx = context ?: return
        if (latitude == 0.0 || longitude == 0.0) {
            Constants.lastKnownLocation?.let {
                placesViewModel?.findNearPlaces(
                    "${it.latitude},${it.longitude}",
                    placeName,
                    categoryId,
                    ctx
                )
            }
        } else {
            placesViewModel?.findNearPlaces("$latitude,$longitude",placeName,categoryId,ctx)
        }
    }

    /**
     * Configures the dialog with no title and a transparent background, makes it non-cancelable,
     * puts placeName into fileNameTV and shows it. Runs on each Loading state; any exception is
     * printed and swallowed.
     */
    private fun customLoadingView() {
        try {
            if (isAdded) {
                progressDialogBack.window?.apply {
                    requestFeature(Window.FEATURE_NO_TITLE)
                    setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                }
                progressDialogBack.setCancelable(false)
                progressDialogBack.setContentView(R.layout.loading_place_dialog)
                val fileNameTV = progressDialogBack.findViewById<TextView>(R.id.fileNameTV)
                fileNameTV.text = placeName
                progressDialogBack.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getValuesFromSharedViewModel() {
        sharedViewModel.lastLocation.observe(viewLifecycleOwner, NearbyPlaceDetailsFunction(this, 0)::invoke)
        sharedViewModel.placeName.observe(viewLifecycleOwner, NearbyPlaceDetailsFunction(this, 1)::invoke)

        sharedViewModel.categoryId.observe(viewLifecycleOwner, NearbyPlaceDetailsFunction(this, 2)::invoke)
        sharedViewModel.extraPlaceName.observe(viewLifecycleOwner, NearbyPlaceDetailsFunction(this, 3)::invoke)

        sharedViewModel.nearByPlaceObj.observe(viewLifecycleOwner, NearbyPlaceDetailsFunction(this, 4)::invoke)

        Handler(Looper.getMainLooper()).postDelayed(NearbyPlaceDetailsTask(this, 1), 500)
    }

    /**
     * Order matters: Success writes into placesListAdapter, so the adapter must exist before the
     * result stream is observed, and the query reads the fields filled by the shared observers.
     */
    private fun setUpEventListeners() {
        callApi()
        initializeRecyclerView()
        observeApiCall()
    }

    private fun initializeRecyclerView() {
        // The adapter starts empty; rows arrive through setData in the Success branch.
        val mContext = mContext ?: return
        if (isAdded) {
            binding.recyclerViewNearbyPlacesDetails.layoutManager =
                LinearLayoutManager(mContext)
            placesListAdapter = PlacesListAdapter(mContext, emptyList(), img, this)
            binding.recyclerViewNearbyPlacesDetails.adapter = placesListAdapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeApiCall() {
        try {
            // Reading viewLifecycleOwner with no view throws, so the view is checked first.
            if (view == null || !viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                return
            }
            placesViewModel?.nearPlacesData?.observe(viewLifecycleOwner, EventObserver(NearbyPlaceDetailsFunction(this, 5)::invoke))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The banner shows only when a context exists and the stored AdsConfig flag is true; otherwise
     * the container is hidden.
     */
    private fun showBanner() {
        val ctx = context
        if (ctx != null && SharedPreferences.getBoolean(ctx, AdsConfig.keyAdmobBannerNearbyPlacesEnabled)) {
            showBanner2(binding.tvAdHeading, binding.flBannerContainer)
        } else {
            binding.flBannerContainer.visibility = View.GONE
        }
    }

    override fun getViewBinding(): ViewBinding =
        FragmentNearbyPlacesDetailsDestBinding.inflate(layoutInflater)

    override fun onPause() {
        // Cleared before super so a paused fragment gets no back events from BlankFragment;
        // onResume registers it again.
        BlankFragment.setBackpressedlistener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BlankFragment.setBackpressedlistener(this)

    }

    override fun onStop() {
        super.onStop()
        // Dismisses a showing dialog when the screen stops so it does not stay over other screens.
        if (progressDialogBack.isShowing) {
            progressDialogBack.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = context ?: return
        if (isAdded) {
            placesViewModel = activity?.run {
                ViewModelProvider(this)[NearByPlacesVM::class.java]
            }
            binding.toolbar.btnBack.setOnClickListener {
                onBackPressed()
            }
            progressDialogBack = Dialog(ctx)
            if (placesListAdapter == null) {
                getValuesFromSharedViewModel()
            } else {
                showBanner()
            }
        }

    }

    companion object {
        @JvmStatic
        fun runPrimaryAction(fragment: NearbyPlaceDetailsFragment) {
            // Hands the back press to the activity's dispatcher.
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        @JvmStatic
        fun runSecondaryAction(fragment: NearbyPlaceDetailsFragment) = fragment.setUpEventListeners()

        @JvmStatic
        fun onLocationObserved(fragment: NearbyPlaceDetailsFragment, location: Location): Unit? {
            fragment.latitude = location.latitude
            fragment.longitude = location.longitude
            return Unit
        }

        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun onPrimaryTextObserved(fragment: NearbyPlaceDetailsFragment, value: String): Unit? {
            with(fragment) {
                this.placeName = value
                binding.toolbar.tvTitle.text = "${context?.getString(R.string.nearby)} $placeName"
            }
            return Unit
        }

        @JvmStatic
        fun onCountObserved(fragment: NearbyPlaceDetailsFragment, categoryId: Int): Unit? {
            fragment.categoryId = categoryId
            return Unit
        }

        @JvmStatic
        fun onSecondaryTextObserved(fragment: NearbyPlaceDetailsFragment, extraPlaceName: String): Unit? {
            fragment.extraPlaceName = extraPlaceName
            return Unit
        }

        @JvmStatic
        fun onPlacesObserved(fragment: NearbyPlaceDetailsFragment, place: NearByPlaces): Unit? {
            fragment.img = place.image
            return Unit
        }

        @SuppressLint("NotifyDataSetChanged")
        @JvmStatic
        fun onStateObserved(fragment: NearbyPlaceDetailsFragment, state: State<List<Result>>): Unit? {
            with(fragment) {
                when (state) {
                    is State.Loading -> {
                        customLoadingView()
                    }

                    is State.Success -> {
                        val temp = state.data
                        if (progressDialogBack.isShowing) {
                            progressDialogBack.dismiss()
                        }

                        // Results with no main geocode are dropped; the local categoryId here is
                        // per result, and the name fills both text fields.
                        val apiList = temp.mapNotNull { result ->
                            val categoryId = result.categories.firstOrNull()?.id ?: 0
                            if (result.geocodes.main != null) {
                                NearByPlaces(
                                    img,
                                    result.name,
                                    result.name,
                                    categoryId,
                                    result.distance,
                                    result.geocodes.main!!.latitude,
                                    result.geocodes.main!!.longitude
                                )
                            } else {
                                null
                            }
                        }

                        // This categoryId is the fragment's; e.g. with 5, results with categories
                        // [5], [7] and [] keep only the first.
                        val filteredList = apiList.filter { it.categoryId == categoryId }

                        // A non-empty list replaces the adapter data and shows the banner; an
                        // empty one hides the banner and shows textViewEmpty.
                        if (filteredList.isNotEmpty()) {
                            placesListAdapter?.apply {
                                setData(filteredList)
                                notifyDataSetChanged()
                                binding.flBannerContainer.visibility = View.VISIBLE
                            }
                            showBanner()
                        } else {
                            binding.flBannerContainer.visibility = View.GONE
                            binding.textViewEmpty.visibility = View.VISIBLE
                        }
                    }

                    is State.Error -> {
                        // The toast shows only while attached; then the dialog is dismissed and
                        // the screen leaves through onBackPressed.
                        if (isAdded) {
                            showShortToast("Some server error")
                        }
                        if (progressDialogBack.isShowing) {
                            progressDialogBack.dismiss()
                        }
                        onBackPressed()
                    }
                }
            }
            return Unit
        }
    }
}
