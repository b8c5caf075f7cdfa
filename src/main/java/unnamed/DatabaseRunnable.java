/*
 * Runnable that defers one of six static QueryInterceptorDatabase operations on a stored database,
 * picked by an integer selector set in the constructor. Both fields are final, so an instance
 * performs the same operation on the same database each time it runs.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseRunnable implements Runnable {
    public final int type;
    public final QueryInterceptorDatabase database;

    public DatabaseRunnable(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.type = i;
        this.database = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        // Selectors 0 to 4 map one-to-one onto delegates. Every other value, including 5 and
        // negatives, runs the default delegate.
        switch (this.type) {
            case 0:
                QueryInterceptorDatabase.b(this.database);
                return;
            case 1:
                QueryInterceptorDatabase.j(this.database);
                return;
            case 2:
                QueryInterceptorDatabase.e(this.database);
                return;
            case 3:
                QueryInterceptorDatabase.c(this.database);
                return;
            case 4:
                QueryInterceptorDatabase.f(this.database);
                return;
            default:
                QueryInterceptorDatabase.h(this.database);
                return;
        }
    }
}
