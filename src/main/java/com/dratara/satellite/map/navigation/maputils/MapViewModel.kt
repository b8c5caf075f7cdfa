/*
 * Holds the current MapboxMap in LiveData, so observers of this view model get the map once setMap
 * has been called.
 */
package com.dratara.satellite.map.navigation.maputils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mapbox.mapboxsdk.maps.MapboxMap

class MapViewModel : ViewModel() {

    private val _map = MutableLiveData<MapboxMap?>()
    val map: LiveData<MapboxMap?> = _map

    fun setMap(mapboxMap: MapboxMap) {
        _map.value = mapboxMap
    }
}
