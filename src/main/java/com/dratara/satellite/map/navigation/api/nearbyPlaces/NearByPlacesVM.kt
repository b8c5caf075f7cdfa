/*
 * Runs a nearby-places lookup on the IO dispatcher and reports its progress through LiveData.
 * Observers see a loading state first, then either success with the result list or an error. Each
 * state is wrapped in an Event, and the last full response is also kept in nearPlaces.
 */
package com.dratara.satellite.map.navigation.api.nearbyPlaces

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dratara.satellite.map.navigation.model.nearbyPlacesModel.NearPlaces
import com.dratara.satellite.map.navigation.model.nearbyPlacesModel.Result
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.Event
import com.dratara.satellite.map.navigation.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NearByPlacesVM: ViewModel() {
    /**
     * The application context singleton must be set before this ViewModel is created, because the
     * !! throws otherwise.
     */
    private val apiService:NearByPlacesApiCall = NearByPlacesApiCall.invoke(NetworkConnectionInterceptor(DataUtils.getApplicationContextSingleton()!!))
    lateinit var nearPlaces: NearPlaces
    private val nearPlacesLiveData = MutableLiveData<Event<State<List<Result>>>>()
    private val repository=PlacesRepo(apiService)
    val nearPlacesData:LiveData<Event<State<List<Result>>>>
        get() = nearPlacesLiveData
    fun findNearPlaces(ll:String,place:String,categories:Int,context: Context ){
        nearPlacesLiveData.postValue(Event(State.loading()))
        viewModelScope.launch(Dispatchers.IO) {
            // A failure from the repository, such as an ApiException or the interceptor's
            // no-connection error, ends in an error state. Its text is the exception message, or
            // an empty string when the message is null.
            try {
                nearPlaces=repository.findNearPlaces(ll,place,context,categories)
                withContext(Dispatchers.Main){nearPlacesLiveData.postValue(Event(State.success(nearPlaces.results)))}
            }catch (e:Exception){withContext(Dispatchers.Main){nearPlacesLiveData.postValue(Event(State.error(e.message?:"")))}}
        }
    }
}
