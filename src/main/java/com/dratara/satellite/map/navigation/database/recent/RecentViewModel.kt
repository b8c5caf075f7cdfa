/*
 * ViewModel that exposes recent searches as LiveData and launches saves and deletes on the IO
 * dispatcher in viewModelScope.
 */
package com.dratara.satellite.map.navigation.database.recent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dratara.satellite.map.navigation.api.searchapi.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentViewModel : ViewModel() {

    private val repoRecentRepo = RecentRepo()

    /**
     * Starts null and is never written here; only other code sets it.
     */
    var getAddress = MutableLiveData<Address?>(null)

    /**
     * Fetched once; Room updates it after each save or delete.
     */
    val recentPlaces: LiveData<List<RecentModel>> = repoRecentRepo.getAllRecent()

    fun saveRecentPlace(placesName : RecentModel){
        viewModelScope.launch(Dispatchers.IO){
            repoRecentRepo.saveRecentPlace(placesName)
        }
    }

    fun deleteRecentPlace(placesName : RecentModel){
        viewModelScope.launch(Dispatchers.IO){
            repoRecentRepo.deleteRecentPlace(placesName)
        }
    }
}
