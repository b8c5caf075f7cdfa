/*
 * Runnable that captures a database, a SupportSQLiteQuery and a QueryInterceptorProgram, and
 * passes all three to one of two static QueryInterceptorDatabase delegates when run. The fields
 * are final and set once, so reassigning the caller's variables after construction does not change
 * what runs. Changes made to the objects themselves are still seen.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryRunnable implements Runnable {
    public final int type;
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;

    public QueryRunnable(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int i) {
        this.type = i;
        this.database = queryInterceptorDatabase;
        this.query = supportSQLiteQuery;
        this.program = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        // Selector 0 picks the first delegate and every other value picks the second. Copying the
        // program into a local before the call does not change behaviour.
        switch (this.type) {
            case 0:
                QueryInterceptorProgram queryInterceptorProgram = this.program;
                QueryInterceptorDatabase.k(this.database, this.query, queryInterceptorProgram);
                return;
            default:
                QueryInterceptorProgram queryInterceptorProgram2 = this.program;
                QueryInterceptorDatabase.l(this.database, this.query, queryInterceptorProgram2);
                return;
        }
    }
}
