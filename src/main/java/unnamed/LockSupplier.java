/*
 * Guava Supplier that yields a new ReentrantReadWriteLock on each get call for any nonzero kind.
 * For kind 0 it yields whatever a Striped static helper returns.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockSupplier implements Supplier {
    public final int kind;

    public LockSupplier(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Striped.b();
            default:
                return new ReentrantReadWriteLock();
        }
    }
}
