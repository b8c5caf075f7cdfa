/*
 * Forwards each speedo history call unchanged from the view model to SpeedHistoryDao, with no
 * caching or threading of its own.
 */
package com.dratara.satellite.map.navigation.ui.speedo

import com.dratara.satellite.map.navigation.database.NorveRaDatabase
import com.dratara.satellite.map.navigation.utils.DataUtils

class SpeedHistoryRepo {

    /**
     * The DAO is resolved when the repo is constructed, so DataUtils.applicationContextSingleton
     * must already be set, or the !! throws a NullPointerException.
     */
    private val mSpeedoHistoryDao: SpeedHistoryDao =
        NorveRaDatabase.getInstance(DataUtils.applicationContextSingleton!!)
            .speedoHistoryDao()

    suspend fun saveSpeedHistory(speedMeterModel: SpeedMeterModel) =
        mSpeedoHistoryDao.saveSpeedHistory(speedMeterModel)

    suspend fun updateName(speedMeterModel: SpeedMeterModel) =
        mSpeedoHistoryDao.updateName(speedMeterModel)

    suspend fun deleteSpeedHistory(speedMeterModel: SpeedMeterModel) =
        mSpeedoHistoryDao.deleteSpeedHistory(speedMeterModel)

    suspend fun areSpeedHistoryAvailable() = mSpeedoHistoryDao.areSpeedHistoryAvailable()

    suspend fun getTripCount(): Int {
        return mSpeedoHistoryDao.getTripCount()
    }

    /**
     * Not suspend, because Room runs the query itself once the returned LiveData is observed.
     */
    fun getSpeedHistory() = mSpeedoHistoryDao.getAllTrips()

}
