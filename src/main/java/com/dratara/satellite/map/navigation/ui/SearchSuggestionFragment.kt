/*
 * Lets the user type or dictate a place query, turns it into a debounced Mapbox forward-geocoding
 * request, and shows the matching addresses next to a filtered list of recent places and a strip
 * of nearby-place categories. The navigation argument getAddress selects the mode:
 * "fromBikeNavigation", null, or any other value. The mode changes the icons, which views appear,
 * whether a location bias is sent, and where picking a result navigates. Text changes pass through
 * showRecent and checkForMode into performSearching, whose coroutine calls getSearchAddress on the
 * IO dispatcher and hands the results to the suggestion adapter. A chosen address is saved as a
 * recent place and posted to the activity-scoped RecentViewModel.getAddress before the fragment
 * navigates away.
 */
package com.dratara.satellite.map.navigation.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.perf.FirebasePerformance
import com.dratara.satellite.map.navigation.adapter.NearByPlacesRouteFinderAdapter
import com.dratara.satellite.map.navigation.adapter.RecentAdapter
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.api.searchapi.Address
import com.dratara.satellite.map.navigation.api.searchapi.LatLng
import com.dratara.satellite.map.navigation.database.recent.RecentModel
import com.dratara.satellite.map.navigation.database.recent.RecentViewModel
import com.dratara.satellite.map.navigation.model.NearByPlaces
import com.dratara.satellite.map.navigation.searchsuggestion.SearchSuggestionAdapterNew
import com.dratara.satellite.map.navigation.ui.shared.SharedViewModel
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DialogUtils
import com.dratara.satellite.map.navigation.utils.ExtensionUtils.setOnOneClickListener
import com.dratara.satellite.map.navigation.utils.RetrofitInstance
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentSearchSuggestionBinding
import com.mapbox.mapboxsdk.Mapbox

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FactoryFunction0
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import unnamed.SearchEditorActionListener
import unnamed.SearchSuggestionFunction
import unnamed.SuggestionFragmentGetter

/**
 * Also receives taps from the nearby-places strip through the adapter's click-listener interface.
 */
class SearchSuggestionFragment : Fragment(), NearByPlacesRouteFinderAdapter.OnNearByPlaceClickListener {
    /**
     * Read only when AdsConfig.valSearchButtonEnable is true. While it is false, typing only
     * reveals the search button; onSearchButtonClick sets it to true so later edits search
     * directly, and visibleView resets it.
     */
    private var isSearchClicked = false
    /**
     * Built on first access and cast to the binding type. onCreateView returns its root, and lazy
     * keeps this one instance for the fragment's lifetime.
     */
    val bindingSearch by lazy { SuggestionFragmentGetter(this, 0).invoke() as FragmentSearchSuggestionBinding }
    val searchSuggestionAdapter by lazy { SuggestionFragmentGetter(this, 1).invoke() as SearchSuggestionAdapterNew }
    /**
     * Nullable, and every use goes through a safe call, so a null adapter silently skips all
     * recent-list updates.
     */
    private val recentAdapter by lazy { SuggestionFragmentGetter(this, 2).invoke() as RecentAdapter? }
    /**
     * Holds the latest full list from the database observer. filterRecent returns null while this
     * is still null, and showRecent treats that like an empty result.
     */
    private var recentList: List<RecentModel>? = null
    /**
     * Scoped to the activity, so the address posted here can still be read after this fragment
     * navigates away.
     */
    private val recentViewModel:RecentViewModel by activityViewModels()
    /**
     * getAddress works as a mode flag: the code compares it against "fromBikeNavigation" and null,
     * never reading it as an address.
     */
    private val searchSuggestionFragmentArgs: SearchSuggestionFragmentArgs by navArgs()

    private val nearByPlacesAdapter by lazy { SuggestionFragmentGetter(this, 3).invoke() as NearByPlacesRouteFinderAdapter }
    private val suggestionScope = MainScope()
    /**
     * Holds the running geocoding coroutine so a newer query can cancel it, for example during its
     * 400 ms delay.
     */
    private var debounceJob: Job? = null

    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * The offline check runs only when a context exists; with no context the method goes straight
     * on to publishing and navigation.
     */
    override fun onNearByPlaceClicked(place: NearByPlaces) {
        val context = context
        if (context != null && !Constants.isInternetConnected(context)){
            activity?.let { DialogUtils.requestNetwork(it) }
            return
        }
        // Location and place fields go into the shared view model before navigating, so they are
        // already set when the details destination reads them.
        Constants.lastKnownLocation?.let { sharedViewModel.sendLastLocation(it) }
        sharedViewModel.sendPlaceName(place.name)
        sharedViewModel.sendExtraPlaceName(place.extraPlaceName)
        sharedViewModel.sendCategoryId(place.categoryId)
        sharedViewModel.setNearByPlacesObj(place)
        // The origin tag passed to the details destination keeps a bike-navigation caller apart
        // from a regular search.
        val action = if (searchSuggestionFragmentArgs.getAddress == "fromBikeNavigation") {
            SearchSuggestionFragmentDirections.actionSearchSuggestionFragmentToNearbyPlacesDetailsDest(
                "fromBikeNavigation"
            )
        } else {
            SearchSuggestionFragmentDirections.actionSearchSuggestionFragmentToNearbyPlacesDetailsDest(
                "fromSearch"
            )
        }
        // Prevents a second navigate after the destination has already changed, for example on a
        // double tap. Without it, the Navigation component throws because the action is not
        // defined from the new destination.
        if (findNavController().currentDestination?.id==R.id.searchSuggestionFragment){
            findNavController().navigate(action)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Order matters: the lists and the text watcher are wired first, then the button listeners
     * (which replace the editor-action listener set in showSuggestion), then the mode-specific
     * views, and finally the back callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRV()
        showSuggestion()
        clickListener()
        getFragmentType()
        handleBackPress()
    }

     /**
      * Shared by the toolbar back button and the system back callback. It does nothing unless this
      * fragment is the current destination.
      */
     private fun backHandle(){
         if (findNavController().currentDestination?.id==R.id.searchSuggestionFragment){
             // Bike mode clears the pending address and pops both this screen and the bike
             // navigation screen inclusively. It then navigates to a fresh bike navigation screen
             // instead of returning to the old one.
             if (searchSuggestionFragmentArgs.getAddress == "fromBikeNavigation") {
                 recentViewModel.getAddress.postValue(null)
                 findNavController().popBackStack(R.id.searchSuggestionFragment, true)
                 findNavController().popBackStack(R.id.bikeNavigationFragment, true)
                 findNavController().navigate(R.id.bikeNavigationFragment)
             } else if (searchSuggestionFragmentArgs.getAddress == null) {
                 findNavController().popBackStack(R.id.new_route_finder, true)
                 findNavController().navigate(R.id.new_route_finder)
             } else {
                 findNavController().navigateUp()
             }
         }
     }


    private fun clickListener() {
        bindingSearch.apply {
            // Clearing the text also fires the text watcher with an empty query, and visibleView
            // then restores the idle layout.
            imgCross.setOnClickListener {
                bindingSearch.editText.setText("")
                visibleView()
            }
            btnSearch.setOnOneClickListener(action = SearchSuggestionFunction(this@SearchSuggestionFragment, 4)::invoke)
            // A TextView holds only one editor-action listener, so this replaces the one set
            // earlier in showSuggestion.
            editText.setOnEditorActionListener(SearchEditorActionListener(this@SearchSuggestionFragment, 1))

            imgMic.setOnOneClickListener(action = SearchSuggestionFunction(this@SearchSuggestionFragment, 5)::invoke)
        }
    }

    /**
     * Showing speech input dialog
     */
    private fun promptSpeechInput() {
        // Free-form model, with "EN" passed as the language extra. Request code 101 must match the
        // branch in onActivityResult.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "EN")
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, resources.getString(R.string.speak_now))
        // startActivityForResult throws ActivityNotFoundException when no speech recognizer can
        // handle the intent, and the catch turns that into a toast.
        try {
            startActivityForResult(intent, 101)
        } catch (e: Exception) {
            context?.let {
                Toast.makeText(
                    it, resources.getString(R.string.speech_not_supported), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Receiving speech input
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> {
                // On success the first result fills the box and the cursor moves to its end.
                // setText fires the text watcher, so dictated text is searched just like typed
                // text. A cancelled dialog lands in the else branch.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = data.getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS
                    )!!
                    bindingSearch.editText.setText(result[0])
                    bindingSearch.editText.setSelection(result[0].length)
                } else {
                    val unable = resources.getString(R.string.unable_to_detect)
                    showShortToast(unable)
                }
            }
        }
    }

    /**
     * Picks the icons and decides whether the nearby-category strip is filled: bike mode and null
     * mode fill it, while every other value hides it.
     */
    private fun getFragmentType() {
        if (searchSuggestionFragmentArgs.getAddress == "fromBikeNavigation") {
            bindingSearch.btnBack.setImageResource(R.drawable.ic_back_toolbar_bike)
            bindingSearch.imgMic.setImageResource(R.drawable.ic_mic_search_bike)
            observerOfNearByPlaces()
            showBottomDialog()
        } else {
            bindingSearch.btnBack.setImageResource(R.drawable.ic_back_toolbar)
            bindingSearch.imgMic.setImageResource(R.drawable.ic_mic_search)

            if (searchSuggestionFragmentArgs.getAddress == null) {
                observerOfNearByPlaces()
                showBottomDialog()
            } else {
                bindingSearch.gridViewNearByPlaces.visibility = View.GONE
            }
        }
        Log.d("searchIssue", "getFragmentType: ${searchSuggestionFragmentArgs.getAddress} ")
    }


    /**
     * Idle layout: recents are shown, nearby categories are shown only for null or bike mode,
     * suggestions and progress are hidden, and the mic is shown. The cross is INVISIBLE rather
     * than GONE, so it keeps its space in the layout.
     */
    private fun visibleView() {
        bindingSearch.group.visibility = View.VISIBLE
        bindingSearch.recentRV.visibility = View.VISIBLE
        if (searchSuggestionFragmentArgs.getAddress == null || searchSuggestionFragmentArgs.getAddress == "fromBikeNavigation") {
            bindingSearch.gridViewNearByPlaces.visibility = View.VISIBLE
        }
        bindingSearch.searchRV.visibility = View.GONE
        // Resetting the flag here means that, with the button mode on, a fresh query needs another
        // search-button press before it searches.
        isSearchClicked = false
        bindingSearch.progressbar.visibility = View.GONE
        bindingSearch.btnSearch.visibility = View.GONE
        bindingSearch.imgCross.visibility = View.INVISIBLE
        bindingSearch.imgMic.visibility = View.VISIBLE
    }

    /**
     * Searching layout: only the suggestion list is visible, and the cross takes the mic's place.
     */
    private fun goneViews() {
        bindingSearch.group.visibility = View.GONE
        bindingSearch.recentRV.visibility = View.GONE
        bindingSearch.gridViewNearByPlaces.visibility = View.GONE
        bindingSearch.searchRV.visibility = View.VISIBLE
        bindingSearch.btnSearch.visibility = View.GONE
        bindingSearch.imgCross.visibility = View.VISIBLE
        bindingSearch.imgMic.visibility = View.INVISIBLE
    }

    private fun observerOfNearByPlaces() {
        bindingSearch.gridViewNearByPlaces.adapter = nearByPlacesAdapter
        bindingSearch.gridViewNearByPlaces.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
    }

    /**
     * Builds a fixed list of eight categories. Each label comes from resources, and each also
     * carries a fixed English string.
     */
    private fun showBottomDialog() {
        val nearByPlaces = ArrayList<NearByPlaces>().apply {
            // The last argument is passed to the place as its category id.
            add(NearByPlaces(R.drawable.ic_food, getString(R.string.nearby_place_food), "Food", 13145))
            add(NearByPlaces(R.drawable.ic_bar, getString(R.string.nearby_place_bar), "Bar", 13003))
            add(NearByPlaces(R.drawable.ic_gas_station, getString(R.string.nearby_place_gas_station), "Gas Station", 19007))
            add(NearByPlaces(R.drawable.ic_bank, getString(R.string.nearby_place_bank), "Bank", 11045))
            add(NearByPlaces(R.drawable.ic_pharmacy, getString(R.string.nearby_place_pharmacy), "Pharmacy", 17145))
            add(NearByPlaces(R.drawable.ic_atm, getString(R.string.nearby_place_atm), "ATM", 11044))
            add(NearByPlaces(R.drawable.ic_grocery, getString(R.string.nearby_place_grocery_store), "Grocery Store", 17069))
            add(NearByPlaces(R.drawable.ic_salon, getString(R.string.nearby_place_beauty_salon), "Beauty Salon", 11064))
        }
        nearByPlacesAdapter.setData(nearByPlaces)
    }

    /**
     * Each setup step is timed with a Firebase Performance trace that starts here and stops at the
     * end.
     */
    private fun setupRV() {
        val setupRV = FirebasePerformance.startTrace("SearchFragment_setupRV")
        bindingSearch.recentRV.layoutManager = LinearLayoutManager(requireContext())
        bindingSearch.recentRV.adapter = recentAdapter
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again when the view is recreated.
        recentViewModel.recentPlaces.observe(viewLifecycleOwner, Observer { SearchSuggestionFunction(this, 6).invoke(it) })
        bindingSearch.btnBack.setOnOneClickListener(action = SearchSuggestionFunction(this, 7)::invoke)
        recentAdapter?.setOnItemClickDelete(SearchSuggestionFunction(this, 0)::invoke)
        recentAdapter?.setOnItemClick(SearchSuggestionFunction(this, 1)::invoke)
        setupRV.stop()
    }

    /**
     * Example: with recents "Main Street" and "Park Lane", the query "main" keeps one item, shows
     * the group and labels the button "More Places". "zzz" clears the list, hides the group and
     * restores the search label. isAdded guards getString, which needs an attached fragment.
     */
    private fun showRecent(query: String) {
        val showRecent = FirebasePerformance.startTrace("SearchFragment_showRecent")
        if (isAdded) {
            val filter = filterRecent(query)
            if (filter != null && filter.isNotEmpty()) {
                bindingSearch.group.visibility = View.VISIBLE
                recentAdapter?.submitList(filter)
                bindingSearch.btnSearch.text = "More Places"
            } else {
                bindingSearch.btnSearch.text = getString(R.string.search_place)
                recentAdapter?.submitList(emptyList())
                bindingSearch.group.visibility = View.INVISIBLE
            }
        }
        showRecent.stop()
    }

    private fun showSuggestion() {
        val showSuggestion = FirebasePerformance.startTrace("SearchFragment_showSuggestion")
        Log.d("searchIssue", "showSuggestion: ")
        bindingSearch.searchRV.layoutManager = LinearLayoutManager(context)
        bindingSearch.searchRV.adapter = searchSuggestionAdapter

        var suggestions = ArrayList<Address>()
        bindingSearch.editText.setOnEditorActionListener(SearchEditorActionListener(this, 0))
        bindingSearch.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Whitespace is trimmed and runs are collapsed, so "  new   york " becomes "new york"
            // before both the recent filter and the search see it.
            override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
                val trimmedQuery =
                    query.trim().replace("\\s+".toRegex(), " ")
                Log.d("afterTextChanged", "onTextChanged: query}")
                showRecent(trimmedQuery)
                checkForMode(trimmedQuery)
            }

            // With the search-button flag on, typing alone makes no network call until the button
            // has been pressed. With the flag off, every change goes straight to performSearching.
            private fun checkForMode(trimmedQuery: String) {
                if (AdsConfig.valSearchButtonEnable) {

                    Log.d("searchIssue", "valSearchButtonEnable: ")
                    if (trimmedQuery.isNotEmpty()) {
                        bindingSearch.gridViewNearByPlaces.visibility = View.GONE
                        if (isSearchClicked) {
                            Log.d(
                                "trimmedQuery",
                                "onTextChanged: endsWith ${trimmedQuery.endsWith("")}}"
                            )
                            performSearching(trimmedQuery)
                            bindingSearch.btnSearch.visibility = View.GONE
                        } else {
                            bindingSearch.btnSearch.visibility = View.VISIBLE
                        }

                    } else {
                        Log.d(
                            "afterTextChanged",
                            "onTextChanged: else caless empty  $trimmedQuery}"
                        )
                        Log.d(
                            "searchIssue",
                            "valSearchButtonEnable: rlse ->trimmedQuery.isNotEmpty()"
                        )
                        if (searchSuggestionFragmentArgs.getAddress == null || searchSuggestionFragmentArgs.getAddress == "fromBikeNavigation") {
                            bindingSearch.gridViewNearByPlaces.visibility = View.VISIBLE
                        }
                        // Empty text returns to the idle layout, which also clears
                        // isSearchClicked.
                        visibleView()
                    }
                } else {
                    performSearching(trimmedQuery)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Suggestion taps are routed through a SearchSuggestionFunction helper, like the other
        // listeners.
        searchSuggestionAdapter.setOnClickListener(SearchSuggestionFunction(this, 3)::invoke)
        showSuggestion.stop()

    }

    /**
     * Does nothing without a context. Empty text restores the idle layout. One or two characters
     * cancel any pending search and clear the suggestions. Three or more switch to the searching
     * layout and start a debounced lookup.
     */
    private fun performSearching(trimmedQuery: String) {
        context?.let { mContext ->
            if (trimmedQuery.isNotEmpty()) {
                Log.d("searchIssue", "performSearching: if ")
                bindingSearch.progressbar.visibility = View.VISIBLE  // Always ensure visible before starting
                // Example: typing "p", "pa" and "par" quickly clears the list twice, then "par"
                // starts a job. Typing "park" within 400 ms cancels that job and starts a new one,
                // so only the last query reaches the geocoder.
                if (trimmedQuery.length >= 3) {
                    goneViews()
                    // Cancel any previous search job
                    debounceJob?.cancel()
                    // Start a new search job (debounced)
                    debounceJob = lifecycleScope.launch(Dispatchers.Main) {
                        // The delay sits inside withContext, so cancelling during the wait stops
                        // the job before the request starts. withContext also checks for
                        // cancellation when it returns, so a cancelled job never updates the
                        // adapter.
                        val result = withContext(Dispatchers.IO) {
                            delay(400) // debounce 400 ms
                            getSearchAddress(mContext, trimmedQuery) // runs on IO
                        }
                        searchSuggestionAdapter.setSuggestionItem(result)
                        bindingSearch.progressbar.visibility = View.GONE
                        Log.d("searchIssue", "performSearching: if -> $result")
                        Log.d("suggestionsss", "geocodeAddress: adapter  $result}")
                    }
                } else {
                    Log.d("searchIssue", "performSearching: else")
                    debounceJob?.cancel()
                    searchSuggestionAdapter.setSuggestionItem(listOf())
                    bindingSearch.progressbar.visibility = View.GONE
                    Log.d("suggestionsss", "geocodeAddress: else called}")
                    goneViews()
                }
            } else {
                Log.d("suggestionsss", "geocodeAddress: else 2 called}")
                visibleView()
            }
        }
    }

    /**
     * Case-insensitive substring match on each address, using the default locale. Returns null
     * only while no recent list has arrived.
     */
    private fun filterRecent(query: String): List<RecentModel>? {
        val filterRecent1 = FirebasePerformance.startTrace("SearchFragment_filterRecent")
        val listRecent = recentList?.filter {
            it.address.lowercase(Locale.getDefault())
                .contains(query.lowercase(Locale.getDefault()))
        }
        filterRecent1.stop()
        return listRecent
    }

    /**
     * Geocodes the query with Mapbox and maps the results to addresses.
     * Returns an empty list when offline, without a token, on no results or on errors.
     */
    private suspend fun getSearchAddress(
        context: Context, trimmedQuery: String
    ): List<Address> {
        val trace = FirebasePerformance.startTrace("SearchFragment_getSearchAddress_api")
        Log.d("suggestionsss", "getSearchAddress: ca}")
        Log.d("searchIssue", "getSearchAddress: if ")
        try {
            // The offline path shows its toast on Main, because this runs on IO, and then falls
            // through to the empty list.
            if (Constants.isInternetConnected(context)) {
                // The token comes from the Mapbox SDK first and from preferences second. When
                // neither provides one, no request is made and the empty list is returned.
                val mapboxToken = Mapbox.getAccessToken()
                    ?: SharedPreferences.getMapBoxToken(
                        context, "mapbox_key_On_Program"
                    )

                if (mapboxToken != null) {
                    val service = RetrofitInstance.geocodingService

                    // The proximity bias is sent as "longitude,latitude", the order Mapbox
                    // expects. It is used only when getAddress is non-null and a location is known.
                    val latLng = "${Constants.lastKnownLocation?.longitude},${Constants.lastKnownLocation?.latitude}"
                    // Chooses between the geocode overload without a proximity argument and the
                    // one that passes latLng.
                    val response = if (searchSuggestionFragmentArgs.getAddress == null || Constants.lastKnownLocation == null) {
                        service.geocode(
                            "mapbox.places", trimmedQuery, mapboxToken
                        )
                    } else {
                        service.geocode(
                            "mapbox.places", trimmedQuery, mapboxToken, latLng
                        )
                    }
                    Log.d("suggestionsss", "getSearchAddress: getting data or calling }")
                    Log.d("suggestionsss", "getSearchAddress: api data ${response}}")
                    // center follows GeoJSON order, [longitude, latitude], and the code passes
                    // center[1] first, then center[0]. For example, center [67.0, 24.8] becomes
                    // LatLng(24.8, 67.0).
                    if (response.features.isNotEmpty()) {
                        val addresses = response.features.map {
                            Address(
                                it.place_name, LatLng(
                                    it.center[1], it.center[0]
                                )
                            )
                        }
                        // The trace is stopped on both return paths; an empty feature list falls
                        // through to the empty result.
                        trace.stop()
                        return addresses
                    }
                }
            } else {
                // Show "No Internet" toast
                withContext(Dispatchers.Main) {
                    showShortToast("Network Error! Please check your Internet")
                }
            }
        } catch (e: Exception) {
            // Any exception during the lookup is logged, and the empty list is returned, so the
            // caller just shows no suggestions.
            Log.d("suggestionsss", "Exception ${e}}")
            e.printStackTrace()
        }
        trace.stop()
        return listOf()
    }

    private fun handleBackPress() {
        // Registered with viewLifecycleOwner, so the callback is removed with the view and added
        // again when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressed = SearchSuggestionFunction(this, 2)::invoke)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingSearch.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        suggestionScope.cancel()  // cancel all jobs on destroy
    }

    /**
     * Static handlers that take the fragment as their first parameter and work on its members
     * through with.
     */
    companion object {
        @JvmStatic
        fun createSuggestionAdapter() = SearchSuggestionAdapterNew()

        @JvmStatic
        fun onSearchButtonClick(fragment: SearchSuggestionFragment, view: View): Unit? {
            with(fragment) {
                val context = context ?: return@with
                if (bindingSearch.editText.text.isNotEmpty()) {
                    searchSuggestionAdapter.setSuggestionItem(ArrayList())
                    val hasInternet = Constants.isInternetConnected(context)

                    if (hasInternet) {
                        val query = bindingSearch.editText.text.toString()
                        performSearching(query)
                        isSearchClicked = true
                    } else {
                        val noInternet = resources.getString(R.string.no_internet_msg)
                        showShortToast(noInternet)
                    }
                }
            }
            return Unit
        }

        @JvmStatic
        fun onKeyboardSearchAction(fragment: SearchSuggestionFragment, view: TextView?, actionId: Int, event: KeyEvent?): Boolean = with(fragment) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity?.let { Constants.hideKeyboard(it, bindingSearch.editText) }
                true
            } else {
                false
            }
        }

        @JvmStatic
        fun onMicClick(fragment: SearchSuggestionFragment, view: View): Unit? {
            with(fragment) {
                val context = context ?: return@with
                if (Constants.isInternetConnected(context)) {
                    promptSpeechInput()
                } else {
                    val noInternet = resources.getString(R.string.no_internet_msg)
                    showShortToast(noInternet)
                }
            }
            return Unit
        }

        @JvmStatic
        fun onRecentPlacesChanged(fragment: SearchSuggestionFragment, list: List<RecentModel>): Unit? {
            with(fragment) {
                recentList = list
                Log.d("recentPlaces", "setupRV: $list")
                recentAdapter?.submitList(filterRecent(bindingSearch.editText.text.trim().replace("\\s+".toRegex(), " ")))
            }
            return Unit
        }

        @JvmStatic
        fun onBackButtonClick(fragment: SearchSuggestionFragment, view: View): Unit? {
            fragment.backHandle()
            return Unit
        }

        @JvmStatic
        fun onRecentDeleteClick(fragment: SearchSuggestionFragment, item: RecentModel): Unit? {
            with(fragment) {
                recentViewModel.deleteRecentPlace(item)
            }
            return Unit
        }

        @JvmStatic
        fun onRecentClick(fragment: SearchSuggestionFragment, item: RecentModel): Unit? {
            with(fragment) {
                if (context != null && !Constants.isInternetConnected(requireContext())) {
                    activity?.let { DialogUtils.requestNetwork(it) }
                } else {
                    // Store in shared viewmodel
                    recentViewModel.getAddress.postValue(Address(item.address, item.latLng))
                    if (searchSuggestionFragmentArgs.getAddress == "fromBikeNavigation") {
                        findNavController().navigate(R.id.bikeRouteFinderFragment)
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
            return Unit
        }

        @JvmStatic
        fun onSearchAction(fragment: SearchSuggestionFragment, view: TextView?, actionId: Int, event: KeyEvent?): Boolean = with(fragment) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (bindingSearch.editText.text.toString().isEmpty()) {
                    Toast.makeText(context, "Search field cannot be empty", Toast.LENGTH_SHORT)
                        .show()
                }
                true
            } else {
                false
            }
        }

        @JvmStatic
        fun onSuggestionClick(fragment: SearchSuggestionFragment, item: Address): Unit? {
            with(fragment) {
                activity?.let { Constants.hideKeyboard(it, bindingSearch.editText) }
                recentViewModel.saveRecentPlace(RecentModel(item.formattedAddress, item.latLng))
                recentViewModel.getAddress.postValue(item)
                if (searchSuggestionFragmentArgs.getAddress == "fromBikeNavigation") {
                    findNavController().navigate(R.id.bikeRouteFinderFragment)
                } else {
                    findNavController().navigateUp()
                }
            }
            return Unit
        }

        /**
         * Adapts backHandle to the back-callback signature; the callback argument is not used.
         */
        @JvmStatic fun onBackPressed(fragment: SearchSuggestionFragment, callback: OnBackPressedCallback): Unit? = fragment.backHandle()

        /**
         * Builders for the binding and the three adapters. provideThirdValue returns null when the
         * fragment has no context, and provideFourthValue passes the fragment to the adapter as
         * its click listener.
         */
        @JvmStatic fun provideFirstValue(fragment: SearchSuggestionFragment) = FragmentSearchSuggestionBinding.inflate(fragment.layoutInflater)
        @JvmStatic fun provideSecondValue(fragment: SearchSuggestionFragment) = SearchSuggestionAdapterNew()
        @JvmStatic fun provideThirdValue(fragment: SearchSuggestionFragment) = fragment.context?.let { RecentAdapter(it) }
        @JvmStatic fun provideFourthValue(fragment: SearchSuggestionFragment) = NearByPlacesRouteFinderAdapter(fragment)
    }
}
