package com.dratara.satellite.map.navigation.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

// The bodies Room's generator writes into each DAO method, shared by the three hand-written DAO _Impl classes.

/** Inserts one entity in its own transaction on Room's write executor. */
internal suspend fun <T> RoomDatabase.insertEntity(adapter: EntityInsertionAdapter<T>, value: T) {
  CoroutinesRoom.execute(this, true, Callable<Unit> {
    beginTransaction()
    try {
      adapter.insert(value)
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  })
}

/** @Delete / @Update of one entity, matched by its primary key. */
internal suspend fun <T> RoomDatabase.handleEntity(adapter: EntityDeletionOrUpdateAdapter<T>, value: T) {
  CoroutinesRoom.execute(this, true, Callable<Unit> {
    beginTransaction()
    try {
      adapter.handle(value)
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  })
}

/** Runs a shared write statement after binding its arguments, then hands the statement back. */
internal suspend fun RoomDatabase.executeStatement(statement: SharedSQLiteStatement, binder: (SupportSQLiteStatement) -> Unit = {}) {
  CoroutinesRoom.execute(this, true, Callable<Unit> {
    val _stmt: SupportSQLiteStatement = statement.acquire()
    binder(_stmt)
    beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      setTransactionSuccessful()
    } finally {
      endTransaction()
      statement.release(_stmt)
    }
  })
}

/** First column of the first row as an Int (COUNT, EXISTS), 0 when there is no row. */
internal suspend fun RoomDatabase.queryInt(_sql: String, _argCount: Int = 0, binder: (RoomSQLiteQuery) -> Unit = {}): Int {
  val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
  binder(_statement)
  val _cancellationSignal: CancellationSignal = DBUtil.createCancellationSignal()!!
  return CoroutinesRoom.execute(this, false, _cancellationSignal, Callable<Int> {
    val _cursor: Cursor = DBUtil.query(this, _statement, false, null)
    try {
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getInt(0) else 0
    } finally {
      _cursor.close()
      _statement.release()
    }
  })
}

/** LiveData over a query without arguments; the invalidation tracker runs it again whenever the table changes. */
internal fun <T> RoomDatabase.queryLiveData(_sql: String, _table: String, read: (Cursor) -> T): LiveData<T> {
  val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
  val _db: RoomDatabase = this
  return invalidationTracker.createLiveData(arrayOf(_table), false, object : Callable<T> {
    override fun call(): T {
      val _cursor: Cursor = DBUtil.query(_db, _statement, false, null)
      try {
        return read(_cursor)
      } finally {
        _cursor.close()
      }
    }

    protected fun finalize() {
      _statement.release()
    }
  })
}
