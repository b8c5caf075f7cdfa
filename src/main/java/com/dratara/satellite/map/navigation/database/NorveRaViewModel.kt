/*
 * A ViewModel that hands saved routes, areas, tracks and weather data on to one repository that it
 * creates itself. Reads are LiveData fields taken from the repository once, when the ViewModel is
 * built. Saves and deletes are launched in viewModelScope and return at once. The availability
 * checks are suspend functions, so they must be called from a coroutine.
 */
package com.dratara.satellite.map.navigation.database

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dratara.satellite.map.navigation.model.SaveTrack
import com.dratara.satellite.map.navigation.model.SavedArea
import com.dratara.satellite.map.navigation.model.WeatherEntity
import com.dratara.satellite.map.navigation.utils.SaveRouteCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NorveRaViewModel : ViewModel() {

    private var repository: NorveRaRepository = NorveRaRepository()

    /**
     * Each list is taken from the repository once, at construction, so observers keep watching
     * that same LiveData object.
     */
    var getAllSavedRoutes : LiveData<List<RouteInfo>> = repository.getAllSavedRoutes

    var getAllSavedAreas: LiveData<List<SavedArea>> = repository.getAllSavedArea

    var getAllSavedTracks: LiveData<List<SaveTrack>> = repository.getAllSavedTrack

    /**
     * The outcome is reported through the callback, because launch returns before the repository's
     * save finishes.
     */
    fun saveRoute(routeInfo : RouteInfo, callback : SaveRouteCallback){

      viewModelScope.launch {
          repository.saveRoute(routeInfo,callback)
      }
    }

    fun deleteRoute(sourceName: String, destinationName: String) {
        viewModelScope.launch {
            repository.deleteRoute(sourceName, destinationName)
        }
    }

    fun deleteRoute(routeId: Int) {
        viewModelScope.launch {
            repository.deleteRoute(routeId)
        }
    }

    fun saveArea(savedArea : SavedArea){

        viewModelScope.launch {
            repository.saveArea(savedArea)
        }
    }

    fun deleteArea(areaId: Int) {
        viewModelScope.launch {
            repository.deleteArea(areaId)
        }
    }

    fun saveTrack(saveTrack: SaveTrack) {

        viewModelScope.launch {
            repository.saveTrack(saveTrack)
        }
    }

    fun deleteTrack(trackId: Int) {

        viewModelScope.launch {
            repository.deleteTrack(trackId)
        }

    }

    suspend fun areTracksAvailable(): Boolean {
        return repository.areTracksAvailable()
    }

    fun getWeatherApiData(): LiveData<WeatherEntity> {

        return repository.getWeatherData()
    }

    fun saveWeatherDetails(weatherApiData: WeatherEntity) {

        // The delete runs before the save in the same IO coroutine, so at most one weather record
        // is left after both steps.
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteWeather()
            repository.saveWeatherData(weatherApiData)
        }
    }

    suspend fun getWeatherCount(): Boolean {

        return withContext(Dispatchers.IO) {
            // A count becomes a yes or no answer: 0 gives false and 3 gives true.
            repository.getWeatherCount() > 0
        }
    }

    suspend fun isRoutesAvailable(): Boolean {

        return repository.isRoutesAvailable()
    }

    suspend fun isAreasAvailable(): Boolean {

        return repository.isAreasAvailable()
    }


    override fun onCleared() {
        // Cancelling the scope stops any launched save or delete that has not finished yet.
        this.viewModelScope.cancel()
    }
}
