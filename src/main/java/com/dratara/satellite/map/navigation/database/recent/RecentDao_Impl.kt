/*
 * Implements the recent-search DAO over Recent_table, where each row holds an address and a
 * location stored as a string through Converters. Saving goes through insertEntity and deleting
 * through handleEntity, each in a transaction on Room's coroutine executor. getAllRecent returns
 * LiveData that runs its query again whenever Recent_table changes, so a save or delete reaches
 * observers by itself.
 */
package com.dratara.satellite.map.navigation.database.recent

import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.util.CursorUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.dratara.satellite.map.navigation.database.Converters
import com.dratara.satellite.map.navigation.database.handleEntity
import com.dratara.satellite.map.navigation.database.insertEntity
import com.dratara.satellite.map.navigation.database.queryLiveData
import java.util.ArrayList

class RecentDao_Impl(private val __db: RoomDatabase) : RecentDao {
  private val __converters: Converters = Converters()

  // latLng is stored as Gson JSON through Converters.
  private val __insertionAdapterOfRecentModel: EntityInsertionAdapter<RecentModel> = object : EntityInsertionAdapter<RecentModel>(__db) {
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `Recent_table` (`address`,`latLng`) VALUES (?,?)"

    public override fun bind(stmt: SupportSQLiteStatement, value: RecentModel) {
      stmt.bindString(1, value.address)
      // The location is turned into a string before binding, and the reader turns it back with
      // toLatLng.
      stmt.bindString(2, __converters.fromLatLng(value.latLng))
    }
  }

  private val __deletionAdapterOfRecentModel: EntityDeletionOrUpdateAdapter<RecentModel> = object : EntityDeletionOrUpdateAdapter<RecentModel>(__db) {
    // The row is matched by address alone, so the location in the passed model does not affect
    // which row is deleted.
    public override fun createQuery(): String = "DELETE FROM `Recent_table` WHERE `address` = ?"

    public override fun bind(stmt: SupportSQLiteStatement, value: RecentModel) {
      stmt.bindString(1, value.address)
    }
  }

  override suspend fun saveRecentSearch(recentViewModel: RecentModel) = __db.insertEntity(__insertionAdapterOfRecentModel, recentViewModel)

  /**
   * The lowercase name in the query is the same table, since SQLite ignores case in table names,
   * while the tracker watches "Recent_table".
   */
  override fun getAllRecent(): LiveData<List<RecentModel>> = __db.queryLiveData("select * from recent_table", "Recent_table") { _cursor ->
    val _cursorIndexOfAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "address")
    val _cursorIndexOfLatLng: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "latLng")
    val _result: MutableList<RecentModel> = ArrayList(_cursor.count)
    while (_cursor.moveToNext()) {
      // If the converter returns null for a stored location, !! throws and the whole read fails.
      _result.add(RecentModel(_cursor.getString(_cursorIndexOfAddress), __converters.toLatLng(_cursor.getString(_cursorIndexOfLatLng))!!))
    }
    _result
  }

  override suspend fun deleteRecentSearch(recentViewModel: RecentModel) = __db.handleEntity(__deletionAdapterOfRecentModel, recentViewModel)

  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
