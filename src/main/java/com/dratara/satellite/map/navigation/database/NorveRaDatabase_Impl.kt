/*
 * Backs the NorveRaDatabase abstraction with a Room implementation holding six SQLite tables:
 * saved routes, weather, saved areas, saved tracks, recent places and speedometer history.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and checks these tables,
 * and hands the result to the configured SQLite helper factory. When a connection opens, the
 * delegate stores it in mDatabase before starting the invalidation tracker, which watches the same
 * six table names. The three DAO getters each create their implementation once and share this
 * database instance with it. clearAllTables empties every table in one transaction and then
 * compacts the file.
 */
package com.dratara.satellite.map.navigation.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.dratara.satellite.map.navigation.database.recent.RecentDao
import com.dratara.satellite.map.navigation.database.recent.RecentDao_Impl
import com.dratara.satellite.map.navigation.ui.speedo.SpeedHistoryDao
import com.dratara.satellite.map.navigation.ui.speedo.SpeedHistoryDao_Impl

import java.util.HashMap
import java.util.HashSet

class NorveRaDatabase_Impl : NorveRaDatabase() {
  /**
   * Volatile, so a DAO assigned inside the synchronized block is seen by the unlocked null check
   * in norveRaDao on other threads; without it a reader could see a non-null reference before the
   * object is fully built.
   */
  @Volatile
  private var _norveRaDao: NorveRaDao? = null

  /**
   * Backs recentDao under the same visibility rule as _norveRaDao.
   */
  @Volatile
  private var _recentDao: RecentDao? = null

  /**
   * Backs speedoHistoryDao; unlike the getter, the field name drops the "o" from "speedo".
   */
  @Volatile
  private var _speedHistoryDao: SpeedHistoryDao? = null

  /**
   * Builds the open callback and the helper, but opens no connection here; tables are created or
   * validated only when the helper first opens the file. The two strings after the delegate are
   * the identity hash and the legacy hash that RoomOpenHelper compares against the row stored in
   * room_master_table.
   */
  protected override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 12 is the schema version that RoomOpenHelper passes to the SQLite helper; it decides whether
    // migrations or createAllTables run.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(12) {
      // Runs only for a brand-new database file. Every table uses IF NOT EXISTS, so an existing
      // table is left as it is. Only arraryPointer and tripDate are nullable; every other column
      // is NOT NULL, and onValidateSchema expects exactly that.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceName` TEXT NOT NULL, `destinationName` TEXT NOT NULL, `sourceLatitude` REAL NOT NULL, `sourceLongitude` REAL NOT NULL, `destinationLatitude` REAL NOT NULL, `destinationLongitude` REAL NOT NULL)")
        // locationName is the text primary key, so there is at most one stored weatherResponse per
        // location name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeatherEntity` (`locationName` TEXT NOT NULL, `weatherResponse` TEXT NOT NULL, PRIMARY KEY(`locationName`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_area` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `kilometer` TEXT NOT NULL, `centimeter` TEXT NOT NULL, `feet` TEXT NOT NULL, `date` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trackTitle` TEXT NOT NULL, `startingPoint` TEXT NOT NULL, `latOrigin` REAL NOT NULL, `lngOrigin` REAL NOT NULL, `endPoint` TEXT NOT NULL, `latDest` REAL NOT NULL, `lngDest` REAL NOT NULL, `txtTime` TEXT NOT NULL, `txtDistance` TEXT NOT NULL, `txtSpeed` TEXT NOT NULL, `currentTime` TEXT NOT NULL, `todayDate` TEXT NOT NULL, `arraryPointer` TEXT)")
        // The address text is the primary key, so two recent entries with the same address cannot
        // both be stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Recent_table` (`address` TEXT NOT NULL, `latLng` TEXT NOT NULL, PRIMARY KEY(`address`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SpeedoHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pointArrayJson` TEXT NOT NULL, `duraton` TEXT NOT NULL, `distance` TEXT NOT NULL, `avgSpeed` TEXT NOT NULL, `maxSpeed` TEXT NOT NULL, `unitType` TEXT NOT NULL, `tripName` TEXT NOT NULL, `tripDate` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the same identity hash given to RoomOpenHelper at the end of createOpenHelper, so
        // later opens see a match; if the two ever differ, opening fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4964a8b7e5dd78d4aa9439707753a2a3')")
      }

      // Used when Room falls back to a destructive migration. It drops the six data tables but not
      // room_master_table, then tells each registered callback so it can react to the data loss.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `saved_routes`")
        db.execSQL("DROP TABLE IF EXISTS `WeatherEntity`")
        db.execSQL("DROP TABLE IF EXISTS `saved_area`")
        db.execSQL("DROP TABLE IF EXISTS `saved_track`")
        db.execSQL("DROP TABLE IF EXISTS `Recent_table`")
        db.execSQL("DROP TABLE IF EXISTS `SpeedoHistory`")
        // mCallbacks is read into a local once, so the null check and the loop see the same list.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Called after createAllTables on a new file, so user callbacks can already insert seed rows
      // into the six tables.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase must be set before internalInitInvalidationTracker, which prepares change
      // tracking on this connection. User onOpen callbacks run last, so any writes they make are
      // already tracked.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes leftover FTS sync triggers before migrations run, so a migration that reshapes a
        // table is not blocked by them; none of the tables created here are FTS tables.
        DBUtil.dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Runs after creation or migration. For each table in turn, it builds the expected TableInfo
      // and reads the real one from the file with TableInfo.read. It returns a failure at the
      // first table that differs, so later tables are not checked. RoomOpenHelper turns an invalid
      // result into an exception that names the expected and found layouts.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Column arguments are name, SQL type, notNull, position in the primary key (1 for id, 0
        // for all others), default value and origin. Capacity 7 matches the seven columns.
        val _columnsSaved_routes: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsSaved_routes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_routes.put("sourceName", TableInfo.Column("sourceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_routes.put("destinationName", TableInfo.Column("destinationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_routes.put("sourceLatitude", TableInfo.Column("sourceLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_routes.put("sourceLongitude", TableInfo.Column("sourceLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_routes.put("destinationLatitude", TableInfo.Column("destinationLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_routes.put("destinationLongitude", TableInfo.Column("destinationLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // This table declares no foreign keys and no indices, so the expected sets are empty.
        val _foreignKeysSaved_routes: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSaved_routes: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSaved_routes: TableInfo = TableInfo("saved_routes", _columnsSaved_routes, _foreignKeysSaved_routes, _indicesSaved_routes)
        // Reads the actual column, key and index layout of saved_routes from the open database.
        val _existingSaved_routes: TableInfo = TableInfo.read(db, "saved_routes")
        // Example: if a migrated file stored sourceLatitude as TEXT instead of REAL, the column
        // types differ, equals is false, and opening stops with the saved_routes expected and
        // found layouts.
        if (!_infoSaved_routes.equals(_existingSaved_routes)) {
          return RoomOpenHelper.ValidationResult(false, "saved_routes(com.dratara.satellite.map.navigation.database.RouteInfo).\n"
                  + " Expected:\n" + _infoSaved_routes + "\n"
                  + " Found:\n" + _existingSaved_routes)
        }
        val _columnsWeatherEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        // The text primary key is marked with key position 1, just as the integer id is in the
        // other tables.
        _columnsWeatherEntity.put("locationName", TableInfo.Column("locationName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeatherEntity.put("weatherResponse", TableInfo.Column("weatherResponse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeatherEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWeatherEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWeatherEntity: TableInfo = TableInfo("WeatherEntity", _columnsWeatherEntity, _foreignKeysWeatherEntity, _indicesWeatherEntity)
        val _existingWeatherEntity: TableInfo = TableInfo.read(db, "WeatherEntity")
        if (!_infoWeatherEntity.equals(_existingWeatherEntity)) {
          return RoomOpenHelper.ValidationResult(false, "WeatherEntity(com.dratara.satellite.map.navigation.model.WeatherEntity).\n"
                  + " Expected:\n" + _infoWeatherEntity + "\n"
                  + " Found:\n" + _existingWeatherEntity)
        }
        // Six entries: id plus five text columns, all NOT NULL, matching the saved_area CREATE
        // statement.
        val _columnsSaved_area: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSaved_area.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_area.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_area.put("kilometer", TableInfo.Column("kilometer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_area.put("centimeter", TableInfo.Column("centimeter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_area.put("feet", TableInfo.Column("feet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_area.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSaved_area: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSaved_area: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSaved_area: TableInfo = TableInfo("saved_area", _columnsSaved_area, _foreignKeysSaved_area, _indicesSaved_area)
        val _existingSaved_area: TableInfo = TableInfo.read(db, "saved_area")
        if (!_infoSaved_area.equals(_existingSaved_area)) {
          return RoomOpenHelper.ValidationResult(false, "saved_area(com.dratara.satellite.map.navigation.model.SavedArea).\n"
                   + " Expected:\n" + _infoSaved_area + "\n"
                   + " Found:\n" + _existingSaved_area)
        }
        // Fourteen columns, matching the saved_track CREATE statement in name, type and
        // nullability.
        val _columnsSaved_track: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        _columnsSaved_track.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_track.put("trackTitle", TableInfo.Column("trackTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_track.put("startingPoint", TableInfo.Column("startingPoint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_track.put("latOrigin", TableInfo.Column("latOrigin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_track.put("lngOrigin", TableInfo.Column("lngOrigin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_track.put("endPoint", TableInfo.Column("endPoint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_track.put("latDest", TableInfo.Column("latDest", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_track.put("lngDest", TableInfo.Column("lngDest", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_track.put("txtTime", TableInfo.Column("txtTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_track.put("txtDistance", TableInfo.Column("txtDistance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_track.put("txtSpeed", TableInfo.Column("txtSpeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_track.put("currentTime", TableInfo.Column("currentTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved_track.put("todayDate", TableInfo.Column("todayDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull is false here because arraryPointer is the only saved_track column created
        // without NOT NULL. Flipping either side alone makes validation fail.
        _columnsSaved_track.put("arraryPointer", TableInfo.Column("arraryPointer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSaved_track: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSaved_track: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSaved_track: TableInfo = TableInfo("saved_track", _columnsSaved_track, _foreignKeysSaved_track, _indicesSaved_track)
        val _existingSaved_track: TableInfo = TableInfo.read(db, "saved_track")
        if (!_infoSaved_track.equals(_existingSaved_track)) {
          return RoomOpenHelper.ValidationResult(false, "saved_track(com.dratara.satellite.map.navigation.model.SaveTrack).\n"
                    + " Expected:\n" + _infoSaved_track + "\n"
                    + " Found:\n" + _existingSaved_track)
        }
        // Two columns, with address as the primary key, matching Recent_table.
        val _columnsRecent_table: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsRecent_table.put("address", TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecent_table.put("latLng", TableInfo.Column("latLng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecent_table: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecent_table: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecent_table: TableInfo = TableInfo("Recent_table", _columnsRecent_table, _foreignKeysRecent_table, _indicesRecent_table)
        val _existingRecent_table: TableInfo = TableInfo.read(db, "Recent_table")
        if (!_infoRecent_table.equals(_existingRecent_table)) {
          return RoomOpenHelper.ValidationResult(false, ("Recent_table(com.dratara.satellite.map.navigation.database.recent.RecentModel).\n"
                  + " Expected:\n" + _infoRecent_table + "\n"
                  + " Found:\n" + _existingRecent_table))
        }
        // Nine columns. The spellings, including duraton, must stay exactly as in createAllTables,
        // or TableInfo.equals will not match.
        val _columnsSpeedoHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsSpeedoHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpeedoHistory.put("pointArrayJson", TableInfo.Column("pointArrayJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpeedoHistory.put("duraton", TableInfo.Column("duraton", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpeedoHistory.put("distance", TableInfo.Column("distance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpeedoHistory.put("avgSpeed", TableInfo.Column("avgSpeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpeedoHistory.put("maxSpeed", TableInfo.Column("maxSpeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpeedoHistory.put("unitType", TableInfo.Column("unitType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpeedoHistory.put("tripName", TableInfo.Column("tripName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The nullable INTEGER tripDate must stay notNull false to match its CREATE statement.
        _columnsSpeedoHistory.put("tripDate", TableInfo.Column("tripDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSpeedoHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSpeedoHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSpeedoHistory: TableInfo = TableInfo("SpeedoHistory", _columnsSpeedoHistory, _foreignKeysSpeedoHistory, _indicesSpeedoHistory)
        val _existingSpeedoHistory: TableInfo = TableInfo.read(db, "SpeedoHistory")
        if (!_infoSpeedoHistory.equals(_existingSpeedoHistory)) {
          return RoomOpenHelper.ValidationResult(false, ("SpeedoHistory(com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel).\n"
                   + " Expected:\n" + _infoSpeedoHistory + "\n"
                   + " Found:\n" + _existingSpeedoHistory))
        }
        // Reached only when all six tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "4964a8b7e5dd78d4aa9439707753a2a3", "584334b9a6f3b7e753f8fd5905874fef")
    // Hands the context, the database file name and the Room callback to the SQLite helper; a null
    // name from the configuration gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No table here is FTS-backed and no views are declared, so the shadow table and view maps are
   * empty. The six names listed are the tables whose changes notify observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "saved_routes", "WeatherEntity",
        "saved_area", "saved_track", "Recent_table", "SpeedoHistory")
  }

  /**
   * Deletes every row but keeps the tables.
   */
  public override fun clearAllTables() {
    // Fails fast when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All six DELETEs run in one transaction, so either every table is cleared or, if one fails,
      // none is.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `saved_routes`")
      _db.execSQL("DELETE FROM `WeatherEntity`")
      _db.execSQL("DELETE FROM `saved_area`")
      _db.execSQL("DELETE FROM `saved_track`")
      _db.execSQL("DELETE FROM `Recent_table`")
      _db.execSQL("DELETE FROM `SpeedoHistory`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even when a DELETE threw. Without a successful mark, endTransaction rolls the deletes
      // back, and the checkpoint and VACUUM still follow.
      super.endTransaction()
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM. The
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller holds an outer transaction,
      // endTransaction does not end it, so compaction is skipped.
      if(!_db.inTransaction()) {
          _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room checks that
   * these classes are registered with the builder before the DAOs are used.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(NorveRaDao::class.java, NorveRaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentDao::class.java, RecentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SpeedHistoryDao::class.java, SpeedHistoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so Room has none to check against the builder's supplied
   * instances.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so schema changes can come only from migrations set on the builder or
   * from a destructive fallback.
   */
  public override fun getAutoMigrations(
    autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
  ): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The field is checked once without the lock and again inside it. Concurrent first calls then
   * build a single NorveRaDao_Impl, and later calls skip synchronization.
   */
  public override fun norveRaDao(): NorveRaDao {
    if (_norveRaDao != null) {
      return _norveRaDao!!
    } else {
      synchronized(this) {
        if(_norveRaDao == null) {
          _norveRaDao = NorveRaDao_Impl(this)
        }
        return _norveRaDao!!
      }
    }
  }

  /**
   * Same double-checked creation as norveRaDao: one RecentDao_Impl per database instance.
   */
  public override fun recentDao(): RecentDao {
    if (_recentDao != null) {
      return _recentDao!!
    } else {
      synchronized(this) {
        if(_recentDao == null) {
          _recentDao = RecentDao_Impl(this)
        }
        return _recentDao!!
      }
    }
  }

  /**
   * Follows the same double-checked pattern as the two getters above, with the lock on the
   * database object itself. First calls to any of the three getters therefore wait for each other,
   * never for queries.
   */
  public override fun speedoHistoryDao(): SpeedHistoryDao {
    if (_speedHistoryDao != null) {
      return _speedHistoryDao!!
    } else {
      synchronized(this) {
        if(_speedHistoryDao == null) {
          _speedHistoryDao = SpeedHistoryDao_Impl(this)
        }
        return _speedHistoryDao!!
      }
    }
  }
}
