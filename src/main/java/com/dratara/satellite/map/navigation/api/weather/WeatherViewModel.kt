/*
 * Fetches a three-day forecast for a latitude/longitude pair and exposes it as LiveData, with a
 * flag that turns away overlapping requests. getWeatherData builds the location string and queues
 * the Retrofit call inside viewModelScope. The callback then publishes the result, serializes it
 * with Gson and passes it to the repository on the IO dispatcher. Failures and empty responses go
 * through onError, which sets the error text and the loading and error flags.
 */
package com.dratara.satellite.map.navigation.api.weather

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.google.gson.Gson
import com.dratara.satellite.map.navigation.database.NorveRaRepository
import com.dratara.satellite.map.navigation.model.WeatherEntity
import com.dratara.satellite.map.navigation.weatherapi.WeatherForecast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WeatherViewModel : ViewModel() {
    val norveRaRepository = NorveRaRepository()
    private val _weatherData = MutableLiveData<WeatherForecast>()
    val weatherData: LiveData<WeatherForecast> get() = _weatherData
    private val _isLoading = MutableLiveData<Boolean>()
    private val _isError = MutableLiveData<Boolean>()
    /**
     * Set only by onError, as the failure reason wrapped in a fixed prefix and suffix.
     */
    private var errorMessage: String = ""
    /**
     * True from the moment the call is queued until either callback runs; while it is true,
     * getWeatherData shows a toast and returns.
     */
    private  var isAlreadyGetting: Boolean =false
    private fun onError(inputMessage: String?) {
        val isNullOrBlank = inputMessage.isNullOrBlank()
        // A null, empty or blank reason becomes "Unknown Error", so a null t.message yields
        // "ERROR: Unknown Error some data may not displayed properly".
        val message = if (isNullOrBlank) {
            "Unknown Error"
        } else inputMessage

        errorMessage = "ERROR: " + message+ " some data may not displayed properly"
        _isError.value = true
        _isLoading.value = false
        Log.d("ViewModel", "failure error")
    }
    public override fun onCleared() {
        // Cancels coroutines still pending in viewModelScope, such as the database save, when the
        // ViewModel is destroyed.
        viewModelScope.cancel()
    }
    @AddTrace(name = "Weather_getWeatherData", enabled = true /* optional */)
    fun getWeatherData(context: Context, lat: Double, lng: Double, appId: String) {
        // Manual trace alongside the annotation; it is stopped on both the early-return path and
        // the normal exit.
        val key=FirebasePerformance.startTrace("Weather_getWeatherData")
        // For example, lat 12.5 and lng -3.25 give "12.5,-3.25" as the q value.
        val location = "$lat,$lng"
        Log.d("TAGWEATHER", "getWeatherData: "+isAlreadyGetting)
      if(isAlreadyGetting){
          viewModelScope.launch(Dispatchers.Main) {
              Toast.makeText(context, "Please wait, Already in Progress...", Toast.LENGTH_LONG).show()
          }
    key.stop()
          return

      }
        viewModelScope.launch {
            // Requests 3 days with both air quality and alerts set to "yes".
            val call = ApiConfig.apiService.getWeatherData(appId, location, 3, "yes", "yes")
            isAlreadyGetting = true
            call.enqueue(object : Callback<WeatherForecast> {
                override fun onResponse(call: Call<WeatherForecast>, response: Response<WeatherForecast>) {
                    isAlreadyGetting = false
                    val weatherResponse = response.body()
                    // A 2xx status alone is not enough; a null body also counts as a failure.
                    if (response.isSuccessful && weatherResponse != null) {
                        Log.d("TAGWEATHERsss", "getWeatherData: 4-> latitude "+weatherResponse.location.name)


                        _isLoading.value = false
                        _weatherData.postValue(weatherResponse)
                        // Save the weather data to the database
                        val json = Gson().toJson(weatherResponse)
                        // Every save uses the same constant key.
                        val weatherEntity = WeatherEntity("fixedPrimaryKey", json)
                        viewModelScope.launch(Dispatchers.IO) {
                            norveRaRepository.saveWeatherData(weatherEntity)
                        }
                        Log.d("ViewModel", "success")
                    } else {
                        onError("Data Processing Error") // Handle unsuccessful or empty response from API
                    }
                }

                override fun onFailure(call: Call<WeatherForecast>, t: Throwable) {
                    // Clearing the flag before reporting the error lets the next call go through
                    // after a network failure.
                    isAlreadyGetting = false
                    // Handle failure
                    onError(t.message)
                    t.printStackTrace()
                    Log.d("ViewModel", "failure response")
                }
            })
        }

        key.stop()
    }
}
