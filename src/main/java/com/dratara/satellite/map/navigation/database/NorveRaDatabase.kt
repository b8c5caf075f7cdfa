/*
 * Room database with six entity tables at schema version 12. It shares the Converters for
 * non-primitive columns and hands out three DAOs. getInstance keeps one process-wide instance,
 * created lazily under a lock and then reused by every caller.
 */
package com.dratara.satellite.map.navigation.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dratara.satellite.map.navigation.database.recent.RecentDao
import com.dratara.satellite.map.navigation.database.recent.RecentModel
import com.dratara.satellite.map.navigation.model.SaveTrack
import com.dratara.satellite.map.navigation.model.SavedArea
import com.dratara.satellite.map.navigation.model.WeatherEntity
import com.dratara.satellite.map.navigation.ui.speedo.SpeedHistoryDao
import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel

@Database(entities = [RouteInfo::class, WeatherEntity::class, SavedArea::class, SaveTrack::class,
                      RecentModel::class, SpeedMeterModel::class], version = 12)
@TypeConverters(Converters::class)
abstract class NorveRaDatabase : RoomDatabase() {
    abstract fun norveRaDao(): NorveRaDao
    abstract fun recentDao(): RecentDao
    abstract fun speedoHistoryDao(): SpeedHistoryDao

    companion object {
        @Volatile
        private var INSTANCE: NorveRaDatabase? = null

        fun getInstance(context: Context): NorveRaDatabase {
            if (INSTANCE == null) {
                synchronized(this) {
                    // This second check inside the lock stops two threads that both saw null from
                    // each building a database.
                    INSTANCE?.let { return it }
                    val database = Room.databaseBuilder(
                        context,
                        NorveRaDatabase::class.java,
                        "gps_database"
                    ).fallbackToDestructiveMigration().build()
                    INSTANCE = database
                    return database
                }
            }
            // The assertion holds because the outer check saw a non-null value and nothing here
            // resets INSTANCE.
            return INSTANCE!!
        }
    }


}
