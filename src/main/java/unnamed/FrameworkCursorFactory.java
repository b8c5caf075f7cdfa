/*
 * Lets the framework SQLite cursor factory hook call one of two static builders, keeping the
 * object that builder needs in a single field.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {

    public final Object delegate;
    public final int tag;

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver,
                            String editTable, SQLiteQuery query) {
        // Tag 0 means delegate is a SupportSQLiteQuery, and any other tag treats it as a
        // Function4. Tag and delegate type must agree, or the cast throws when a cursor is
        // created.
        if (tag == 0) {
            return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) delegate, db, driver, editTable, query);
        }
        return FrameworkSQLiteDatabase.b((Function4) delegate, db, driver, editTable, query);
    }

    public FrameworkCursorFactory(Object delegate, int tag) {
        this.delegate = delegate;
        this.tag = tag;
    }
}
