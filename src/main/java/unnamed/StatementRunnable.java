/*
 * Runnable that runs one of five static QueryInterceptorStatement delegates on a stored statement,
 * picked by the selector given at construction.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

public final class StatementRunnable implements Runnable {
    public final int type;
    public final QueryInterceptorStatement statement;

    public StatementRunnable(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.type = i;
        this.statement = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        // Selectors 0 to 3 map one-to-one. Selector 4 and every value outside 0 to 3 run the fifth
        // delegate.
        switch (this.type) {
            case 0:
                QueryInterceptorStatement.b(this.statement);
                return;
            case 1:
                QueryInterceptorStatement.d(this.statement);
                return;
            case 2:
                QueryInterceptorStatement.a(this.statement);
                return;
            case 3:
                QueryInterceptorStatement.c(this.statement);
                return;
            default:
                QueryInterceptorStatement.e(this.statement);
                return;
        }
    }
}
