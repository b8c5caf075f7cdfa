/*
 * Fetches subway maps through the repository on a background coroutine. It publishes the map, an
 * error text and the loading flag as LiveData for a screen to observe.
 */
package com.dratara.satellite.map.navigation.ui.subway.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dratara.satellite.map.navigation.ui.subway.data.model.SubwayMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Loads the subway maps once asked; loadingSubwayMap turns false when the answer or the error is in. */
class MainViewModel(private val repository: MainRepository) : ViewModel() {
    private val _subwayMapsList = MutableLiveData<SubwayMap?>()
    private val _errorMessage = MutableLiveData<String>()
    private val _loadingSubwayMap = MutableLiveData<Boolean>()
    val subwayMapsList: LiveData<SubwayMap?> = _subwayMapsList
    val errorMessage: LiveData<String> = _errorMessage
    val loadingSubwayMap: LiveData<Boolean> = _loadingSubwayMap

    fun getSubwayMaps() {
        // setValue needs the main thread, so getSubwayMaps must be called there. The flag is set
        // before the launch so observers see loading at once.
        _loadingSubwayMap.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getSubwayMaps()
                // A successful response with no body posts null as the map.
                if (response.isSuccessful) _subwayMapsList.postValue(response.body())
                else _errorMessage.postValue("Error ${response.code()}: ${response.message()}")
            } catch (e: Exception) {
                // Falls back to the exception's toString when it has no message.
                _errorMessage.postValue(e.message ?: e.toString())
            }
            _loadingSubwayMap.postValue(false)
        }
    }
}
