/*
 * Stores and reads trip records (point list, duraton, distance, speeds, unit, name, date) in the
 * SpeedoHistory table. Insert, delete and update each get their own statement adapter over the one
 * RoomDatabase. Insert and update share bindSpeedMeterModel, so their first nine placeholders
 * follow one column order. Writes pass an adapter and the model to the insertEntity and
 * handleEntity helpers, while reads run raw SQL through queryLiveData and queryInt.
 */
package com.dratara.satellite.map.navigation.ui.speedo

import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.util.CursorUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.dratara.satellite.map.navigation.database.Converters
import com.dratara.satellite.map.navigation.database.handleEntity
import com.dratara.satellite.map.navigation.database.insertEntity
import com.dratara.satellite.map.navigation.database.queryInt
import com.dratara.satellite.map.navigation.database.queryLiveData
import java.util.ArrayList

class SpeedHistoryDao_Impl(private val __db: RoomDatabase) : SpeedHistoryDao {
  private val __converters: Converters = Converters()

  private val __insertionAdapterOfSpeedMeterModel: EntityInsertionAdapter<SpeedMeterModel> = object : EntityInsertionAdapter<SpeedMeterModel>(__db) {
    // nullif turns an id of 0 into NULL, so a new model with id 0 is written without a chosen key,
    // while a model with id 5 is written as 5. OR REPLACE makes a row already holding that key
    // give way to the new one.
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `SpeedoHistory` (`id`,`pointArrayJson`,`duraton`,`distance`,`avgSpeed`,`maxSpeed`,`unitType`,`tripName`,`tripDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

    public override fun bind(stmt: SupportSQLiteStatement, value: SpeedMeterModel) = bindSpeedMeterModel(stmt, value)
  }

  private val __deletionAdapterOfSpeedMeterModel: EntityDeletionOrUpdateAdapter<SpeedMeterModel> = object : EntityDeletionOrUpdateAdapter<SpeedMeterModel>(__db) {
    public override fun createQuery(): String = "DELETE FROM `SpeedoHistory` WHERE `id` = ?"

    public override fun bind(stmt: SupportSQLiteStatement, value: SpeedMeterModel) {
      // Only the id is bound, so a model whose other fields differ from the stored row still
      // deletes that row.
      stmt.bindLong(1, value.id.toLong())
    }
  }

  // Every column is written back; the WHERE binds the same id as the tenth argument.
  private val __updateAdapterOfSpeedMeterModel: EntityDeletionOrUpdateAdapter<SpeedMeterModel> = object : EntityDeletionOrUpdateAdapter<SpeedMeterModel>(__db) {
    // OR ABORT makes a constraint conflict fail the statement rather than replace a row. Since
    // updateName goes through this adapter, a model holding only a new name would overwrite the
    // stored points and figures too.
    public override fun createQuery(): String = "UPDATE OR ABORT `SpeedoHistory` SET `id` = ?,`pointArrayJson` = ?,`duraton` = ?,`distance` = ?,`avgSpeed` = ?,`maxSpeed` = ?,`unitType` = ?,`tripName` = ?,`tripDate` = ? WHERE `id` = ?"

    public override fun bind(stmt: SupportSQLiteStatement, value: SpeedMeterModel) {
      bindSpeedMeterModel(stmt, value)
      stmt.bindLong(10, value.id.toLong())
    }
  }

  // The point list is stored as Gson JSON through Converters; tripDate may be NULL.
  private fun bindSpeedMeterModel(stmt: SupportSQLiteStatement, value: SpeedMeterModel) {
    // Positions 1 to 9 must keep the column order shared by the INSERT list and the UPDATE SET
    // clause, or values land in the wrong columns.
    stmt.bindLong(1, value.id.toLong())
    val _tmp: String? = __converters.fromLatLngList(value.pointArrayJson)
    if (_tmp == null) stmt.bindNull(2) else stmt.bindString(2, _tmp)
    stmt.bindString(3, value.duraton)
    stmt.bindString(4, value.distance)
    stmt.bindString(5, value.avgSpeed)
    stmt.bindString(6, value.maxSpeed)
    stmt.bindString(7, value.unitType)
    stmt.bindString(8, value.tripName)
    val _tmpTripDate: Long? = value.tripDate
    if (_tmpTripDate == null) stmt.bindNull(9) else stmt.bindLong(9, _tmpTripDate)
  }

  override suspend fun saveSpeedHistory(speedMeterModel: SpeedMeterModel) = __db.insertEntity(__insertionAdapterOfSpeedMeterModel, speedMeterModel)

  override suspend fun deleteSpeedHistory(speedMeterModel: SpeedMeterModel) = __db.handleEntity(__deletionAdapterOfSpeedMeterModel, speedMeterModel)

  /**
   * Rows come newest first by tripDate; SQLite sorts NULL lowest, so trips without a date come
   * last.
   */
  override fun getAllTrips(): LiveData<List<SpeedMeterModel>> = __db.queryLiveData("SELECT * FROM SpeedoHistory order by  tripDate DESC", "SpeedoHistory") { _cursor ->
    val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfPointArrayJson: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pointArrayJson")
    val _cursorIndexOfDuraton: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "duraton")
    val _cursorIndexOfDistance: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "distance")
    val _cursorIndexOfAvgSpeed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed")
    val _cursorIndexOfMaxSpeed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed")
    val _cursorIndexOfUnitType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType")
    val _cursorIndexOfTripName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripName")
    val _cursorIndexOfTripDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDate")
    val _result: MutableList<SpeedMeterModel> = ArrayList(_cursor.count)
    while (_cursor.moveToNext()) {
      val _tmp: String? = if (_cursor.isNull(_cursorIndexOfPointArrayJson)) null else _cursor.getString(_cursorIndexOfPointArrayJson)
      // The !! throws if the converter yields null for a row's point data, which ends the whole
      // read.
      _result.add(SpeedMeterModel(_cursor.getInt(_cursorIndexOfId), __converters.toLatLngList(_tmp)!!, _cursor.getString(_cursorIndexOfDuraton),
          _cursor.getString(_cursorIndexOfDistance), _cursor.getString(_cursorIndexOfAvgSpeed), _cursor.getString(_cursorIndexOfMaxSpeed),
          _cursor.getString(_cursorIndexOfUnitType), _cursor.getString(_cursorIndexOfTripName),
          if (_cursor.isNull(_cursorIndexOfTripDate)) null else _cursor.getLong(_cursorIndexOfTripDate)))
    }
    _result
  }

  /**
   * EXISTS yields 1 if any row is present and 0 for an empty table, so the comparison gives true
   * or false without counting rows.
   */
  override suspend fun areSpeedHistoryAvailable(): Boolean = __db.queryInt("SELECT EXISTS (SELECT 1 FROM SpeedoHistory LIMIT 1)") != 0

  override suspend fun updateName(speedMeterModel: SpeedMeterModel) = __db.handleEntity(__updateAdapterOfSpeedMeterModel, speedMeterModel)

  override suspend fun getTripCount(): Int = __db.queryInt("SELECT COUNT(*) FROM SpeedoHistory")

  companion object {
    // Returns no converter classes; this DAO makes its own Converters instance instead.
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
