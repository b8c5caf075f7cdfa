/*
 * Implements the saved-data DAO over four tables: saved_routes, WeatherEntity, saved_area and
 * saved_track. Inserts go through insertEntity with an adapter. Deletes go through
 * executeStatement with a bound SharedSQLiteStatement. Both run in a transaction on Room's
 * coroutine executor. Existence and count checks use queryInt, which gives 0 when no row comes
 * back. List reads return LiveData from queryLiveData, which runs the query again whenever the
 * named table changes, so saves and deletes reach observers without a manual refresh. Adapters and
 * statements are built once per DAO and reused by every call.
 */
package com.dratara.satellite.map.navigation.database

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.dratara.satellite.map.navigation.model.SaveTrack
import com.dratara.satellite.map.navigation.model.SavedArea
import com.dratara.satellite.map.navigation.model.WeatherEntity
import java.util.ArrayList

class NorveRaDao_Impl(private val __db: RoomDatabase) : NorveRaDao {
  /**
   * This DAO owns its converter, which turns the track point list into a string for bind and back
   * into a list when reading.
   */
  private val __converters: Converters = Converters()

  // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next key.
  private val __insertionAdapterOfRouteInfo: EntityInsertionAdapter<RouteInfo> = object : EntityInsertionAdapter<RouteInfo>(__db) {
    // With OR REPLACE, saving a RouteInfo whose id already exists, say 5, deletes row 5 and
    // inserts the new values in its place.
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `saved_routes` (`id`,`sourceName`,`destinationName`,`sourceLatitude`,`sourceLongitude`,`destinationLatitude`,`destinationLongitude`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    // Parameter indexes 1 to 7 follow the column order in createQuery, so changing one side
    // without the other stores values in the wrong columns.
    public override fun bind(stmt: SupportSQLiteStatement, value: RouteInfo) {
      stmt.bindLong(1, value.id.toLong())
      stmt.bindString(2, value.sourceName)
      stmt.bindString(3, value.destinationName)
      stmt.bindDouble(4, value.sourceLatitude)
      stmt.bindDouble(5, value.sourceLongitude)
      stmt.bindDouble(6, value.destinationLatitude)
      stmt.bindDouble(7, value.destinationLongitude)
    }
  }

  private val __insertionAdapterOfWeatherEntity: EntityInsertionAdapter<WeatherEntity> = object : EntityInsertionAdapter<WeatherEntity>(__db) {
    // There is no id column here, so a new row that conflicts with an existing key replaces that
    // row instead of adding a second one.
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `WeatherEntity` (`locationName`,`weatherResponse`) VALUES (?,?)"

    public override fun bind(stmt: SupportSQLiteStatement, value: WeatherEntity) {
      stmt.bindString(1, value.locationName)
      stmt.bindString(2, value.weatherResponse)
    }
  }

  private val __insertionAdapterOfSavedArea: EntityInsertionAdapter<SavedArea> = object : EntityInsertionAdapter<SavedArea>(__db) {
    // Follows the same id rule as saved_routes. The measurements and the date are stored as
    // strings, exactly as given.
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `saved_area` (`id`,`title`,`kilometer`,`centimeter`,`feet`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)"

    public override fun bind(stmt: SupportSQLiteStatement, value: SavedArea) {
      stmt.bindLong(1, value.id.toLong())
      stmt.bindString(2, value.title)
      stmt.bindString(3, value.kilometer)
      stmt.bindString(4, value.centimeter)
      stmt.bindString(5, value.feet)
      stmt.bindString(6, value.date)
    }
  }

  private val __insertionAdapterOfSaveTrack: EntityInsertionAdapter<SaveTrack> = object : EntityInsertionAdapter<SaveTrack>(__db) {
    // Has fourteen placeholders, which must stay in step with the fourteen bind calls below. The
    // arraryPointer spelling is the stored column name and must not be changed on one side only.
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `saved_track` (`id`,`trackTitle`,`startingPoint`,`latOrigin`,`lngOrigin`,`endPoint`,`latDest`,`lngDest`,`txtTime`,`txtDistance`,`txtSpeed`,`currentTime`,`todayDate`,`arraryPointer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(stmt: SupportSQLiteStatement, value: SaveTrack) {
      stmt.bindLong(1, value.id.toLong())
      stmt.bindString(2, value.trackTitle)
      stmt.bindString(3, value.startingPoint)
      stmt.bindDouble(4, value.latOrigin)
      stmt.bindDouble(5, value.lngOrigin)
      stmt.bindString(6, value.endPoint)
      stmt.bindDouble(7, value.latDest)
      stmt.bindDouble(8, value.lngDest)
      stmt.bindString(9, value.txtTime)
      stmt.bindString(10, value.txtDistance)
      stmt.bindString(11, value.txtSpeed)
      stmt.bindString(12, value.currentTime)
      stmt.bindString(13, value.todayDate)
      // The point list is stored as Gson JSON through Converters; a null list stays NULL.
      val _tmp: String? = __converters.fromLatLngList(value.arraryPointer)
      if (_tmp == null) stmt.bindNull(14) else stmt.bindString(14, _tmp)
    }
  }

  private val __preparedStmtOfDeleteRoute: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    // Deleting an id that has no row changes nothing and raises no error.
    public override fun createQuery(): String = "DELETE FROM saved_routes WHERE id = ?"
  }

  private val __preparedStmtOfDeleteRoute_1: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    // Removes every row whose two names both match exactly, whatever its coordinates.
    public override fun createQuery(): String = "DELETE FROM saved_routes WHERE sourceName = ? AND destinationName= ?"
  }

  private val __preparedStmtOfDeleteWeather: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    // Clears all weather rows. SQLite table names ignore case, so weatherentity is the same table
    // as `WeatherEntity`.
    public override fun createQuery(): String = "DELETE FROM weatherentity"
  }

  private val __preparedStmtOfDeleteArea: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM saved_area WHERE id = ?"
  }

  private val __preparedStmtOfDeleteTrack: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    // Removes only the track with this id.
    public override fun createQuery(): String = "DELETE FROM saved_track WHERE id = ?"
  }

  override suspend fun saveRoute(routeInfo: RouteInfo) = __db.insertEntity(__insertionAdapterOfRouteInfo, routeInfo)

  /**
   * Higher ids come first, so with keys assigned by SQLite the newest saves lead the list. The
   * table name passed here is the one the invalidation tracker watches.
   */
  override fun getAllSavedRoutes(): LiveData<List<RouteInfo>> = __db.queryLiveData("SELECT * FROM saved_routes ORDER BY id DESC", "saved_routes") { _cursor ->
    val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfSourceName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceName")
    val _cursorIndexOfDestinationName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationName")
    val _cursorIndexOfSourceLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLatitude")
    val _cursorIndexOfSourceLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLongitude")
    val _cursorIndexOfDestinationLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLatitude")
    val _cursorIndexOfDestinationLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLongitude")
    // The list is presized to the row count.
    val _result: MutableList<RouteInfo> = ArrayList(_cursor.count)
    // The cursor starts before the first row, so moveToNext visits every row, and an empty table
    // gives an empty list.
    while (_cursor.moveToNext()) {
      _result.add(RouteInfo(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfSourceName),
          _cursor.getString(_cursorIndexOfDestinationName), _cursor.getDouble(_cursorIndexOfSourceLatitude),
          _cursor.getDouble(_cursorIndexOfSourceLongitude), _cursor.getDouble(_cursorIndexOfDestinationLatitude),
          _cursor.getDouble(_cursorIndexOfDestinationLongitude)))
    }
    _result
  }

  /**
   * EXISTS returns 1 or 0 and stops at the first row, so this stays cheap on a large table.
   */
  override suspend fun isRoutesAvailable(): Boolean = __db.queryInt("SELECT EXISTS (SELECT 1 FROM saved_routes LIMIT 1)") != 0

  /**
   * Counts routes whose four coordinates match exactly as doubles. The 4 is the number of
   * placeholders to bind. Saving the same route twice gives 2, while 51.5 and 51.50001 do not
   * match.
   */
  override suspend fun routeExists(sourceLat: Double, sourceLng: Double, destLat: Double, destLng: Double): Int =
    __db.queryInt("SELECT COUNT(*) FROM saved_routes WHERE sourceLatitude = ? AND sourceLongitude = ? AND destinationLatitude = ? AND destinationLongitude = ?", 4) { _statement ->
      _statement.bindDouble(1, sourceLat)
      _statement.bindDouble(2, sourceLng)
      _statement.bindDouble(3, destLat)
      _statement.bindDouble(4, destLng)
    }

  /**
   * Overloaded with the name-based delete below; both run one statement in a transaction.
   */
  override suspend fun deleteRoute(id: Int) = __db.executeStatement(__preparedStmtOfDeleteRoute) { it.bindLong(1, id.toLong()) }

  override suspend fun deleteRoute(sourceName: String, destinationName: String) = __db.executeStatement(__preparedStmtOfDeleteRoute_1) {
    it.bindString(1, sourceName)
    it.bindString(2, destinationName)
  }

  override suspend fun saveWeather(weatherApiData: WeatherEntity) = __db.insertEntity(__insertionAdapterOfWeatherEntity, weatherApiData)

  /**
   * Only the first row is read, so any further weather rows are ignored. When the table is empty
   * the lambda returns null, and the cast to the non-null type passes that null on to observers.
   */
  override fun getWeatherData(): LiveData<WeatherEntity> = __db.queryLiveData<WeatherEntity?>("SELECT * FROM weatherentity", "WeatherEntity") { _cursor ->
    val _cursorIndexOfLocationName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName")
    val _cursorIndexOfWeatherResponse: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherResponse")
    if (_cursor.moveToFirst()) WeatherEntity(_cursor.getString(_cursorIndexOfLocationName), _cursor.getString(_cursorIndexOfWeatherResponse)) else null
  } as LiveData<WeatherEntity>

  /**
   * No arguments are bound, so the default empty binder is used.
   */
  override suspend fun deleteWeather() = __db.executeStatement(__preparedStmtOfDeleteWeather)

  /**
   * Gives 0 for an empty table, which queryInt also returns when no row comes back.
   */
  override suspend fun getWeatherCount(): Int = __db.queryInt("SELECT COUNT(*) FROM weatherentity")

  override suspend fun saveArea(savedArea: SavedArea) = __db.insertEntity(__insertionAdapterOfSavedArea, savedArea)

  override suspend fun isAreasAvailable(): Boolean = __db.queryInt("SELECT EXISTS (SELECT 1 FROM saved_area LIMIT 1)") != 0

  /**
   * Without ORDER BY, the rows come in whatever order SQLite returns them.
   */
  override fun getAllSavedAreaData(): LiveData<List<SavedArea>> = __db.queryLiveData("SELECT * FROM saved_area", "saved_area") { _cursor ->
    val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
    val _cursorIndexOfKilometer: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "kilometer")
    val _cursorIndexOfCentimeter: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "centimeter")
    val _cursorIndexOfFeet: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "feet")
    val _cursorIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
    val _result: MutableList<SavedArea> = ArrayList(_cursor.count)
    while (_cursor.moveToNext()) {
      // The values are passed by position and must stay in the order of SavedArea's constructor.
      _result.add(SavedArea(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfKilometer),
          _cursor.getString(_cursorIndexOfCentimeter), _cursor.getString(_cursorIndexOfFeet), _cursor.getString(_cursorIndexOfDate)))
    }
    _result
  }

  override suspend fun deleteArea(id: Int) = __db.executeStatement(__preparedStmtOfDeleteArea) { it.bindLong(1, id.toLong()) }

  override suspend fun saveTrack(saveTrack: SaveTrack) = __db.insertEntity(__insertionAdapterOfSaveTrack, saveTrack)

  /**
   * Like the area list, this has no ORDER BY, and it is refreshed whenever saved_track changes.
   */
  override fun getAllSavedTrackData(): LiveData<List<SaveTrack>> = __db.queryLiveData("SELECT * FROM saved_track", "saved_track") { _cursor ->
    val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfTrackTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTitle")
    val _cursorIndexOfStartingPoint: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startingPoint")
    val _cursorIndexOfLatOrigin: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "latOrigin")
    val _cursorIndexOfLngOrigin: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lngOrigin")
    val _cursorIndexOfEndPoint: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "endPoint")
    val _cursorIndexOfLatDest: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "latDest")
    val _cursorIndexOfLngDest: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lngDest")
    val _cursorIndexOfTxtTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "txtTime")
    val _cursorIndexOfTxtDistance: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "txtDistance")
    val _cursorIndexOfTxtSpeed: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "txtSpeed")
    val _cursorIndexOfCurrentTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime")
    val _cursorIndexOfTodayDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "todayDate")
    val _cursorIndexOfArraryPointer: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "arraryPointer")
    val _result: MutableList<SaveTrack> = ArrayList(_cursor.count)
    while (_cursor.moveToNext()) {
      // A NULL point column is passed on as null, matching what bind stores for a null list.
      val _tmp: String? = if (_cursor.isNull(_cursorIndexOfArraryPointer)) null else _cursor.getString(_cursorIndexOfArraryPointer)
      _result.add(SaveTrack(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTrackTitle),
          _cursor.getString(_cursorIndexOfStartingPoint), _cursor.getDouble(_cursorIndexOfLatOrigin), _cursor.getDouble(_cursorIndexOfLngOrigin),
          _cursor.getString(_cursorIndexOfEndPoint), _cursor.getDouble(_cursorIndexOfLatDest), _cursor.getDouble(_cursorIndexOfLngDest),
          _cursor.getString(_cursorIndexOfTxtTime), _cursor.getString(_cursorIndexOfTxtDistance), _cursor.getString(_cursorIndexOfTxtSpeed),
          _cursor.getString(_cursorIndexOfCurrentTime), _cursor.getString(_cursorIndexOfTodayDate), __converters.toLatLngList(_tmp)))
    }
    _result
  }

  override suspend fun deleteTrack(id: Int) = __db.executeStatement(__preparedStmtOfDeleteTrack) { it.bindLong(1, id.toLong()) }

  /**
   * True as soon as one track row exists.
   */
  override suspend fun areTracksAvailable(): Boolean = __db.queryInt("SELECT EXISTS (SELECT 1 FROM saved_track LIMIT 1)") != 0

  companion object {
    /**
     * Converters has a no-argument constructor and is built here, so no provided converter is needed.
     */
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
