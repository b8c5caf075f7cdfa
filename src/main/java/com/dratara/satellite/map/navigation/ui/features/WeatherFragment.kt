/*
 * Shows current weather and a daily forecast for the last known location or for an address picked
 * in search, using a forecast response that is cached as JSON in a local database. A location
 * update calls loadAllData, which reads the cache when the count check passes and otherwise asks
 * WeatherViewModel for fresh data; getDataFromApi and searchResultByName then attach
 * weatherObserver to the view model's LiveData. getDataFromDB observes the stored WeatherEntity,
 * parses it with Gson into weatherForecastResponse and dailyForecastList, and calls updateUi,
 * which formats each field through the small getters. The fragment is the back-press listener only
 * between onResume and onPause, and it clears the shared address on detach.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.google.gson.Gson
import com.dratara.satellite.map.navigation.adapter.DailyForecastAdapter
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.admob.SmallNativeAdsManager
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import com.dratara.satellite.map.navigation.api.searchapi.Address
import com.dratara.satellite.map.navigation.api.weather.WeatherViewModel
import com.dratara.satellite.map.navigation.database.NorveRaViewModel
import com.dratara.satellite.map.navigation.database.recent.RecentViewModel
import com.dratara.satellite.map.navigation.model.Place
import com.dratara.satellite.map.navigation.model.WeatherEntity
import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment
import com.dratara.satellite.map.navigation.ui.baseFragment.BlankFragment
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.ExtensionUtils.setOnOneClickListener
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.dratara.satellite.map.navigation.weatherapi.Forecastday
import com.dratara.satellite.map.navigation.weatherapi.WeatherForecast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentWeatherNewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DispatchFunction1
import unnamed.WeatherFragmentAction
import unnamed.WeatherFragmentRunnable
import unnamed.MultiActionFunction
import android.content.Context
import unnamed.ScreenInvoker

class WeatherFragment : BaseFragment<FragmentWeatherNewBinding>(), OnBackPressedListener {
    private var mLastLocation: Location? = null
    private val databaseViewModel: NorveRaViewModel by viewModels()
    /**
     * Scoped to the host activity, so getAddress keeps its value after this fragment's view is
     * gone; onDetach and onViewClicked post null to it.
     */
    private val recentViewModel: RecentViewModel by activityViewModels()
    /**
     * Holds the latest database read started by getDataFromDB; it is cancelled before each new
     * read and in onDestroyView.
     */
    private var getDataJob: Job? = null
    /**
     * The LiveData watched by the last database read, kept so its observer can be removed before
     * the next read attaches one; without this each read would add another observer and updateUi
     * would run once per observer.
     */
    private var weatherCache: LiveData<WeatherEntity>? = null
    val TAG = "TAGWEATHER"
    lateinit var weatherViewModel: WeatherViewModel
    /**
     * Parsed response that every getter reads; it stays null until the first API or database
     * result arrives.
     */
    var weatherForecastResponse: WeatherForecast? = null
    private var dailyForecastAdapter: DailyForecastAdapter? = null
    var dailyForecastList: List<Forecastday>? = null
    @Suppress("UNCHECKED_CAST")
    private val weatherBinding by lazy(ScreenInvoker(this, 16) as () -> FragmentWeatherNewBinding)
    private var weatherApiKey: String? = null


    /**
     * toInt truncates toward zero, so 21.8 gives 21 and -3.6 gives -3; a missing response or field
     * gives null.
     */
    private fun getCurrentTemperature(): Int? {
        return weatherForecastResponse?.current?.temp_c?.toInt()
    }

    private fun getFeelsLikeTemperature(): Int? {
        return weatherForecastResponse?.current?.feelslike_c?.toInt()
    }

    private fun getWeatherCondition(): String? {
        return weatherForecastResponse?.current?.condition?.text
    }

    private fun getCurrentWeatherIconValue(): String? {
        return weatherForecastResponse?.current?.condition?.icon
    }

    private fun getLocationName(): String? {
        return weatherForecastResponse?.location?.name
    }

    /**
     * The string template turns a null chain into the text "null", which updateUi then shows as
     * "null%".
     */
    private fun getHumidity(): String {
        return "${weatherForecastResponse?.current?.humidity}"
    }

    private fun getWind(): Double? {
        return weatherForecastResponse?.current?.wind_kph
    }

    private fun getAirPressure(): String {
        return "${weatherForecastResponse?.current?.pressure_in}"
    }

    private fun getCloudCover(): String {
        return "${weatherForecastResponse?.current?.cloud}"
    }

    @SuppressLint("SimpleDateFormat")
    private fun getSunrise(): String? {
        // Only the first forecast day is read; an empty forecastday list makes get(0) throw
        // instead of returning null, and getDataFromDB catches that around updateUi.
        return weatherForecastResponse?.forecast?.forecastday?.get(0)?.astro?.sunrise
    }

    @SuppressLint("SimpleDateFormat")
    private fun getSunset(): String? {
        return weatherForecastResponse?.forecast?.forecastday?.get(0)?.astro?.sunset
    }

    private fun getPrecipitation(): String {
        return "0"
    }

    private fun getVisibility(): String {
        return ""
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the root of the lazily built binding, the same instance on every call for this
        // fragment.
        return weatherBinding.root
    }

    @AddTrace(name = "WeatherFragment_onViewCreated", enabled = true)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val onViewCreatedTrace = FirebasePerformance.startTrace("WeatherFragment_onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // Fragment-scoped view model; getDataFromApi and weatherObserver check isInitialized
        // because they can run from callbacks before or after this assignment.
        weatherViewModel = ViewModelProvider(this).get(WeatherViewModel::class.java)
        mLastLocation = Constants.lastKnownLocation
        // Null when there is no context or no stored value; getDataFromApi and searchResultByName
        // send no request without it.
        weatherApiKey =
            context?.let { SharedPreferences.getString(it, AdsConfig.keyWeatherApi) }
        setUpEventListeners()
        getRecentData()
        showNativeAd()
        AnalyticsHelper.customEvent("Weather_ScreenEnter", "Weather_ScreenEnter", "onViewCreated()")
        onViewCreatedTrace.stop()
    }

    @AddTrace(name = "WeatherFragment_getRecentData", enabled = true)
    private fun getRecentData() {
        val onViewCreatedTrace = FirebasePerformance.startTrace("WeatherFragment_getRecentData")
        // LiveData hands its current value to the callback once the view lifecycle is started, so
        // an address already set by another screen is delivered right after the view is created.
        recentViewModel.getAddress.observe(viewLifecycleOwner, WeatherFragmentAction(this, 1)::invoke)
        onViewCreatedTrace.stop()
    }

    private fun loadAllData() {
        val context = context
        // When offline, nothing is loaded, not even the cached response; the no-internet dialog is
        // shown instead.
        if (context != null && ConnectivityUtils.isNetworkConnected(context)) {
            weatherBinding.progressbar.visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                Log.d(TAG, "onViewCreated: count is ->${databaseViewModel.getWeatherCount()}")
                // getWeatherCount returns a Boolean here: true reads the cached entity, false
                // fetches from the API. Both branches run on an IO thread and move UI work to the
                // main thread themselves.
                if (databaseViewModel.getWeatherCount()) {
                    getDataFromDB()
                } else {
                    getDataFromApi()
                }
            }
        } else {
            showNoInternetDialog()
        }
        // Runs on both paths, including when offline.
        removeLocationCallback()
    }

    @AddTrace(name = "WeatherFragment_showNativeAd", enabled = true)
    private fun showNativeAd() {
        val showNativeAddTrace = FirebasePerformance.startTrace("WeatherFragment_showNativeAd")
        val context = requireContext()
        val weatherNativeId = SharedPreferences.getString(
            context,
            AdsConfig.keyAdmobAdUnitNativeNearByPlacesId
        )
        Log.d("valNativeLanguageEnable", "showNativeAd: weather${AdsConfig.valWeatherEnable}")
        // Premium users get the whole ad layout hidden, and the method returns before any request.
        if (Constants.isPremium) {
            weatherBinding.langLayout.root.isVisible = false
            showNativeAddTrace.stop()
            return
        }
        // An ad is requested only when a native unit id is stored, the weather flag is on and the
        // device is online; otherwise the placeholder is left as it was.
        if (weatherNativeId != "" && AdsConfig.valWeatherEnable) {
            if (Constants.isInternetConnected(requireContext())) {
                weatherBinding.langLayout.flAdPlaceholder.isVisible = true
                // The cast needs the fragment's context to be an Activity; requireContext above
                // has already thrown if the fragment is detached.
                val smallNativeAdsManager = SmallNativeAdsManager(this.context as Activity)
                smallNativeAdsManager.requestNativeAd(
                    weatherBinding.langLayout.flAdPlaceholder,
                    weatherBinding.langLayout.loadingLay,
                    weatherNativeId,
                    "weather"
                )
            }
        }
        showNativeAddTrace.stop()
    }

    @AddTrace(name = "WeatherFragment_getDataFromApi", enabled = true)
    fun getDataFromApi() {
        val getDataFromApiTrace = FirebasePerformance.startTrace("WeatherFragment_getDataFromApi")
        Log.d(TAG, "getDataFromApi: fun called ()...")
        // Reads the shared location again, so a location stored by onLocationUpdated after
        // onViewCreated is the one used.
        val mLastLocation = Constants.lastKnownLocation
        val apiKey = weatherApiKey
        if (mLastLocation != null) {
            // Each failure case posts a WeatherFragmentRunnable with a different mode number to
            // the UI thread instead of sending a request.
            if (apiKey == null) {
                activity?.runOnUiThread(WeatherFragmentRunnable(this, 0))
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    val context = context
                    // Checked inside the coroutine because the fragment can lose its context
                    // before the IO block runs.
                    if (context != null && this@WeatherFragment::weatherViewModel.isInitialized)
                        weatherViewModel.getWeatherData(
                            context,
                            mLastLocation.latitude,
                            mLastLocation.longitude,
                            apiKey
                        )
                }
            }
        } else {
            activity?.runOnUiThread(WeatherFragmentRunnable(this, 1))
        }
        // Runs on every path, even when no request was started. Each call replaces the previous
        // observer, which is removed when the view lifecycle ends.
        weatherObserver()
        getDataFromApiTrace.stop()
    }

    private fun weatherObserver() {
        // Runs on Main because LiveData observe and removeObservers must be called on the main
        // thread, while getDataFromApi can be called from an IO coroutine.
        lifecycleScope.launch(Dispatchers.Main) {
            if (this@WeatherFragment::weatherViewModel.isInitialized) {
                // Removing first leaves one observer, so a single response causes a single pass,
                // however many times this is called.
                weatherViewModel.weatherData.removeObservers(viewLifecycleOwner)
                weatherViewModel.weatherData.observe(viewLifecycleOwner) { forecast ->
                    weatherForecastResponse = forecast
                    dailyForecastList = forecast.forecast.forecastday
                    lifecycleScope.launch(Dispatchers.IO) {
                        val stringForecast = Gson().toJson(forecast)
                        WeatherEntity("fixedPrimaryKey", stringForecast)
                        // The screen is refreshed by reading the database through getDataFromDB
                        // rather than by drawing forecast directly.
                        getDataFromDB()
                    }
                    Log.d(TAG, "weatherObserver: name  " + forecast.location.name)
                }
            }
        }
    }

    @AddTrace(name = "WeatherFragment_setUpEventListeners", enabled = true)
    private fun setUpEventListeners() {
        val setUpEventListenersTrace =
            FirebasePerformance.startTrace("WeatherFragment_setUpEventListeners")
        // When mContext is null, no listener or adapter is installed and dailyForecastAdapter
        // stays null, so updateUi skips the list update.
        mContext?.let { mContext ->
            weatherBinding.tvTitle.text = mContext.getString(R.string.title_weather)
            weatherBinding.btnBack.setOnClickListener { onBackPressed() }
            weatherBinding.refreshLayout.setOnOneClickListener(action = MultiActionFunction(8, mContext, this@WeatherFragment)::invoke)
            weatherBinding.refreshLayoutNolocation.setOnOneClickListener(action = DispatchFunction1(3)::invoke)
            weatherBinding.recyclerViewDailyForecast.layoutManager =
                LinearLayoutManager(mContext)
            // One adapter per view; updateUi replaces its items on each result.
            dailyForecastAdapter = DailyForecastAdapter()
            weatherBinding.recyclerViewDailyForecast.adapter = dailyForecastAdapter
            weatherBinding.btnSearch.setOnOneClickListener(action = WeatherFragmentAction(this@WeatherFragment, 0)::invoke)
        }
        setUpEventListenersTrace.stop()
    }

    fun updateUi() {
        with(weatherBinding) {
            mContext?.let { mContext ->
                if (weatherForecastResponse != null) {
                    textViewCityName.text = getLocationName()
                    Glide.with(mContext)
                        .load(getCurrentWeatherIconValue()?.let { DataUtils.getIcon(mContext, it) })
                        .error(R.drawable.weather_icon)
                        .into(mainTempImageView)

                    textViewMainTopTemp.text = "${getCurrentTemperature()}"
                    // Shows feels-like first: with feels-like 19 and temperature 21 the text is
                    // "19 / 21".
                    startingEnding.text = "${getFeelsLikeTemperature()} / ${getCurrentTemperature()}"
                    textViewMainDescription.text = getWeatherCondition()
                    textViewTemperature.text = "${getCurrentTemperature()}°C"
                    textViewFeelsLike.text = "${getFeelsLikeTemperature()}°C"
                    textViewHumidity.text = getHumidity() + "%"
                    val wind: Double? = getWind()
                    // The wind value must be present or the !! throws; getDataFromDB catches that
                    // around updateUi. wind_kph is truncated, so 10.7 gives 10. "SE" is fixed text
                    // and does not come from the response.
                    val windSpeedKmh: Int = wind!!.toInt()
                    textViewWind.text = "SE ${windSpeedKmh}km/h"
                    textViewVisibility.text = getVisibility() + "km"
                    textViewAirPressure.text = getAirPressure() + "inHg"
                    textViewPrecipitation.text = getPrecipitation() + "mm"
                    textViewCloudCover.text = getCloudCover() + "%"
                    textViewSunrise.text = getSunrise()
                    textViewSunset.text = getSunset()
                    dailyForecastList?.let {
                        dailyForecastAdapter?.setItemList(it)
                        // notifyDataSetChanged redraws every row, because setItemList replaces the
                        // whole list.
                        dailyForecastAdapter?.notifyDataSetChanged()
                    }
                }
            }
            // Hidden on every call, even when nothing was drawn or mContext is null.
            progressbar.isVisible = false
        }
    }

    fun getDataFromDB() {
        // Cancelling stops a pending read; the observer of the previous read is removed before the
        // new one is added.
        getDataJob?.cancel()
        // Without a view, viewLifecycleOwner would throw, so no read is started.
        if (view == null) return
        getDataJob = lifecycleScope.launch(Dispatchers.IO) {
            // The query runs on IO and returns LiveData; observing it must happen on Main, hence
            // the switch. onDestroyView cancels this job, so withContext does not start the Main
            // block after the view is gone.
            val weatherApiData = databaseViewModel.getWeatherApiData()
            withContext(Dispatchers.Main) {
                weatherCache?.removeObservers(viewLifecycleOwner)
                weatherCache = weatherApiData
                weatherApiData.observe(viewLifecycleOwner) {
                    Log.d(TAG, "getDataFromDB:")
                    // A null entity or bad JSON gives null here, and the response already on
                    // screen stays unchanged.
                    val weatherForcast = getWeatherData(it)
                    if (weatherForcast != null) {
                        weatherForecastResponse = weatherForcast
                        dailyForecastList = weatherForcast.forecast.forecastday
                        try {
                            // Catches throws from updateUi, such as the wind !! or get(0) on an
                            // empty forecast list, so a bad cached record does not end the
                            // observer callback with an exception.
                            updateUi()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    fun getWeatherData(weatherForecastResponse: WeatherEntity?): WeatherForecast? {
        return try {
            // Gson returns null for a null string; malformed JSON throws JsonSyntaxException,
            // which the catch turns into null.
            Gson().fromJson(weatherForecastResponse?.weatherResponse, WeatherForecast::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Stores the entity only while a context exists, then calls getDataFromDB either way so the
     * screen shows what the database holds.
     */
    private fun saveApiDataToDatabase(weatherResponse: WeatherEntity) {
        Log.d(TAG, "saveApiDataToDatabase: fun called ()...")
        if (context != null) {
            databaseViewModel.saveWeatherDetails(weatherResponse)
        }
        getDataFromDB()
    }

    private fun searchResultByName(place: Address) {
        // The progress bar is shown before the connectivity check, so it is already visible when
        // the offline dialog appears.
        weatherBinding.progressbar.isVisible = true
        context?.let { mContext ->
            if (ConnectivityUtils.isNetworkConnected(mContext)) {
                lifecycleScope.launch(Dispatchers.IO) {
                    weatherApiKey?.let { apiKey ->
                        weatherViewModel.getWeatherData(
                            mContext,
                            place.latLng!!.latitude,
                            place.latLng!!.longitude,
                            apiKey
                        )
                    }
                }
                // Attached right after the request is launched, not when it finishes; because
                // weatherObserver removes old observers, repeated searches keep only one.
                weatherObserver()
            } else {
                showNoInternetDialog()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending database read so it does not reach viewLifecycleOwner after the view is
        // destroyed.
        getDataJob?.cancel()
        AnalyticsHelper.customEvent("Weather_ScreenExit", "Weather_ScreenExit", "onDestroyView()")
    }

    override fun getViewBinding(): ViewBinding = FragmentWeatherNewBinding.inflate(layoutInflater)

    override fun onLocationUpdated(location: Location) {
        // Stored globally before loading, because getDataFromApi reads Constants.lastKnownLocation
        // and not the location passed here.
        Constants.lastKnownLocation = location
        Log.d(TAG, "onLocationChanged: count is onLocationChanged-}")
        // Updates can arrive after the fragment is removed; loading then would touch a missing
        // context and view.
        if (isAdded) {
            loadAllData()
        }
    }

    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * The callback is tied to viewLifecycleOwner, so the dispatcher drops it when the view is
     * destroyed; while registered, back navigates up one destination.
     */
    fun backPressed() {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (activity != null)
                    findNavController().navigateUp()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onBackPressed() {
        // isInvisible keeps the bar's layout space while hiding it.
        weatherBinding.progressbar.isInvisible = true
        // Hands the press to the activity dispatcher, which runs the callback registered by
        // backPressed if present, and otherwise its default handling.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onPause() {
        // Unregistered before pausing, so BlankFragment routes back presses here only while this
        // screen is resumed.
        BlankFragment.setBackpressedlistener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BlankFragment.setBackpressedlistener(this)
    }

    override fun onStop() {
        super.onStop()
        weatherBinding.progressbar.isInvisible = true
    }

    override fun onDetach() {
        super.onDetach()
        SmallNativeAdsManager.isNativeRequested = false
        // Clears the shared address so a later visit does not receive the old search result.
        recentViewModel.getAddress.postValue(null)
    }

    companion object {
        @JvmStatic
        fun inflateWeatherBinding(fragment: WeatherFragment) = FragmentWeatherNewBinding.inflate(fragment.layoutInflater)

        @JvmStatic
        fun ignoreClick(view: View): Unit? = Unit

        @JvmStatic
        fun onAddressSelected(fragment: WeatherFragment, result: Address?): Unit? {
            with(fragment) {
                if (result != null) {
                    Log.d(TAG, "getRecentData: ")
                    searchResultByName(result)
                } else {
                    getDataFromDB()
                }
            }
            return Unit
        }

        @JvmStatic
        fun onRefreshClick(mContext: Context, fragment: WeatherFragment, view: View): Unit? {
            with(fragment) {
                if (ConnectivityUtils.isNetworkConnected(mContext)) {
                    if (Constants.lastKnownLocation == null || lifecycleScope.launch(Dispatchers.IO) {
                            getDataFromApi()
                        } == null) {
                        activity?.runOnUiThread {
                            mContext.showShortToast("Failed to getting the location,Please Try Again ")
                        }
                    }
                    weatherBinding.progressbar.isVisible = true
                } else {
                    showNoInternetDialog()
                }
            }
            return Unit
        }

        @JvmStatic
        fun onViewClicked(fragment: WeatherFragment, view: View): Unit? {
            with(fragment) {
                Place.PLACES.clear()
                recentViewModel.getAddress.postValue(null)
                val weatherToSearchAction =
                    WeatherFragmentDirections.actionWeatherDestToSearchSuggestionFragment("FromWeatherFragment")
                // Navigates only while weather_dest is still current, so a second quick tap after
                // leaving does not throw from navigate.
                if (findNavController().currentDestination?.id == R.id.weather_dest) {
                    findNavController().navigate(weatherToSearchAction)
                }
            }
            return Unit
        }

        @JvmStatic
        fun showApiNotWorkingToast(fragment: WeatherFragment) {
            fragment.showShortToast(fragment.getString(R.string.weather_api_not_working))
        }

        @JvmStatic
        fun showLocationFailedToast(fragment: WeatherFragment) {
            fragment.context?.showShortToast("Failed to getting the location,Please Try Again ")
        }
    }
}
