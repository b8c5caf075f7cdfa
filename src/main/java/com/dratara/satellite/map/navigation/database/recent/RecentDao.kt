/*
 * Room access for recent searches: writes suspend, and reads return LiveData that re-emits when
 * the table changes.
 */
package com.dratara.satellite.map.navigation.database.recent

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentDao {

    /**
     * Saving an existing key overwrites that row rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveRecentSearch(recentViewModel: RecentModel)

    @Query("select * from recent_table")
    fun getAllRecent() : LiveData<List<RecentModel>>

    @Delete
    suspend fun deleteRecentSearch(recentViewModel: RecentModel)

}
