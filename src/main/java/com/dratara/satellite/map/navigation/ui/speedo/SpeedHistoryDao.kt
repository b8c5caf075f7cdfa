/*
 * Room data access for the SpeedoHistory table of SpeedMeterModel rows. Writes and counts are
 * suspend calls, while the full trip list is a LiveData query that Room re-runs when the table
 * changes.
 */
package com.dratara.satellite.map.navigation.ui.speedo

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SpeedHistoryDao {

    /**
     * A row with the same primary key is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSpeedHistory(speedMeterModel: SpeedMeterModel)

    @Delete
    suspend fun deleteSpeedHistory(speedMeterModel: SpeedMeterModel)

    /**
     * Newest trips come first, ordered by tripDate.
     */
    @Query("SELECT * FROM SpeedoHistory order by  tripDate DESC")
    fun getAllTrips(): LiveData<List<SpeedMeterModel>>

    /**
     * EXISTS stops at the first row, and Room maps its 1 or 0 to Boolean.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM SpeedoHistory LIMIT 1)")
    suspend fun areSpeedHistoryAvailable(): Boolean

    @Update
    suspend fun updateName(speedMeterModel: SpeedMeterModel)

    @Query("SELECT COUNT(*) FROM SpeedoHistory")
    suspend fun getTripCount(): Int
}
