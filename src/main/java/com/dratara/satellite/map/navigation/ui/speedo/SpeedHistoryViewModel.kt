/*
 * Gives the UI speedometer trip history. Each write runs in viewModelScope and is cancelled when
 * the view model is cleared. Saving reads the current row count, names the trip from it and stamps
 * the current time before inserting. speedometerHistory is the repository's live query, created
 * once with the view model.
 */
package com.dratara.satellite.map.navigation.ui.speedo

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class SpeedHistoryViewModel : ViewModel() {

    private val speedHistoryRepo = SpeedHistoryRepo()

    // Saves the trip under the next sequential name with the current time as its date
    fun saveSpeedHistory(speedMeterModel: SpeedMeterModel) {
        viewModelScope.launch {
            val tripCount = speedHistoryRepo.getTripCount()
            // The name comes from the stored row count, so with 3 trips saved the new one is named
            // "Trip 4".
            val tripNumber = "Trip ${tripCount + 1}"
            val formatDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
            val currentDate = System.currentTimeMillis()
            // copy keeps all other fields. tripDate is epoch milliseconds, which the DAO sorts by.
            val modifiedSpeedMeterModel = speedMeterModel.copy(
                tripDate = currentDate,
                tripName = tripNumber
            )
            Log.d(
                "saveSpeedHistory",
                "saveSpeedHistory: $speedMeterModel and $modifiedSpeedMeterModel"
            )
            speedHistoryRepo.saveSpeedHistory(modifiedSpeedMeterModel)
        }
    }

    fun updateName(speedMeterModel: SpeedMeterModel) {
        viewModelScope.launch {
            speedHistoryRepo.updateName(speedMeterModel)
        }
    }

    fun deleteSpeedHistory(speedMeterModel: SpeedMeterModel) {
        viewModelScope.launch {
            speedHistoryRepo.deleteSpeedHistory(speedMeterModel)
        }
    }

    /**
     * Suspend, so callers must invoke it from a coroutine.
     */
    suspend fun areSpeedHistoryAvailable() = speedHistoryRepo.areSpeedHistoryAvailable()

    suspend fun getTripCount() = speedHistoryRepo.getTripCount()

    /**
     * Properties initialise in declaration order, so this must stay below speedHistoryRepo, or the
     * repo would still be null here.
     */
    val speedometerHistory = speedHistoryRepo.getSpeedHistory()
}
