/*
 * Holds state that several screens share as LiveData fields: route endpoint texts, the last
 * location, place names, a category id, a saved flag, a route object and a selected nearby place.
 * Screens write these fields through the send and set methods and observe them. Those methods
 * assign values directly, so callers must be on the main thread, and observers see only the latest
 * value. The nearby places list is exposed read-only. It is filled from StaticList by
 * loadNearbyPlacesList only while it has no value yet.
 */
package com.dratara.satellite.map.navigation.ui.shared

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratara.satellite.map.navigation.database.RouteInfo
import com.dratara.satellite.map.navigation.model.NearByPlaces
import com.dratara.satellite.map.navigation.utils.StaticList

class SharedViewModel : ViewModel() {

    var sourceText: MutableLiveData<String> = MutableLiveData()
    var destinationText: MutableLiveData<String> = MutableLiveData()
    var lastLocation: MutableLiveData<Location> = MutableLiveData()
    var placeName: MutableLiveData<String> = MutableLiveData()
    var extraPlaceName: MutableLiveData<String> = MutableLiveData()
    var categoryId: MutableLiveData<Int> = MutableLiveData()
    var savedValue: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Kept private so only this view model can change the list, while screens observe it through
     * nearbyPlacesList.
     */
    private val mutableNearbyPlacesList = MutableLiveData<List<NearByPlaces>>()
    val nearbyPlacesList: LiveData<List<NearByPlaces>> get() = mutableNearbyPlacesList
    var sendRouteObj:MutableLiveData<RouteInfo> = MutableLiveData()
    var nearByPlaceObj : MutableLiveData<NearByPlaces> = MutableLiveData()

    // Loads the nearby places list only once
    fun loadNearbyPlacesList(context: Context) {
        if (mutableNearbyPlacesList.value == null) {
            // postValue may be called from any thread, but the value is delivered later on the
            // main thread rather than at once.
            mutableNearbyPlacesList.postValue(StaticList.getNearbyPlacesLists(context))
        }
    }


    fun sendCategoryId(categoryIdValue: Int) {
        // Assigning value delivers to active observers right away and throws if called off the
        // main thread. The same applies to every setter below.
        this.categoryId.value = categoryIdValue
    }


    fun sendDestinationText(destinationTextValue: String) {
        this.destinationText.value = destinationTextValue
    }

    fun sendExtraPlaceName(extraPlaceNameValue: String) {
        this.extraPlaceName.value = extraPlaceNameValue
    }

    fun sendLastLocation(lastLocationValue: Location) {
        this.lastLocation.value = lastLocationValue
    }

    fun sendPlaceName(placeNameValue: String) {
        this.placeName.value = placeNameValue
    }

    fun sendSaveRoute(valueOfSavedRoute : Boolean){
        this.savedValue.value = valueOfSavedRoute
    }

    fun sendSourceText(sourceTextValue: String) {
        this.sourceText.value = sourceTextValue
    }

    fun setNearByPlacesObj(nearByPlaces: NearByPlaces) {
        this.nearByPlaceObj.value = nearByPlaces
    }


}
