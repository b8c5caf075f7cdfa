/*
 * Thin repository that forwards recent-search reads and writes to the DAO of the shared database
 * instance.
 */
package com.dratara.satellite.map.navigation.database.recent

import androidx.lifecycle.LiveData
import com.dratara.satellite.map.navigation.database.NorveRaDatabase
import com.dratara.satellite.map.navigation.utils.DataUtils

class RecentRepo {
    /**
     * DataUtils.applicationContextSingleton must be set before construction, or the !! throws a
     * NullPointerException.
     */
    private val recentDao = NorveRaDatabase.getInstance(DataUtils.applicationContextSingleton!!).recentDao()

    fun getAllRecent(): LiveData<List<RecentModel>> = recentDao.getAllRecent()


    suspend fun saveRecentPlace(placesName:RecentModel){
      recentDao.saveRecentSearch(placesName)
    }

    suspend fun deleteRecentPlace(placesName:RecentModel){
       recentDao.deleteRecentSearch(placesName)
    }

}
