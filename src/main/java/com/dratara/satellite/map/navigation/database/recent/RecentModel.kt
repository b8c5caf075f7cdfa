/*
 * Room entity for one recent search, keyed by its address text, so repeat searches of the same
 * address share one row.
 */
package com.dratara.satellite.map.navigation.database.recent

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dratara.satellite.map.navigation.api.searchapi.LatLng
import com.dratara.satellite.map.navigation.database.Converters

@Entity(tableName = "Recent_table")
@TypeConverters(Converters::class)
data class RecentModel(
    @PrimaryKey
    val address: String,
    val latLng: LatLng
)
