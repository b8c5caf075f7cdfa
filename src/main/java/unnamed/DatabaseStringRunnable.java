/*
 * Runnable that pairs a QueryInterceptorDatabase with an SQL string and passes both to one of two
 * static delegates when run, picked by the selector given at construction.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseStringRunnable implements Runnable {
    public final int type;
    public final QueryInterceptorDatabase database;
    public final String sql;

    public DatabaseStringRunnable(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.type = i;
        this.database = queryInterceptorDatabase;
        this.sql = str;
    }

    @Override
    public final void run() {
        // Only 0 picks the first delegate. Any other value, such as 1 or -1, picks the second.
        switch (this.type) {
            case 0:
                QueryInterceptorDatabase.i(this.database, this.sql);
                return;
            default:
                QueryInterceptorDatabase.a(this.database, this.sql);
                return;
        }
    }
}
