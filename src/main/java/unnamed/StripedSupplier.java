/*
 * Guava Supplier that calls one of two static Striped methods with the stored size each time get
 * runs, kind 0 choosing a and any other kind choosing c.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedSupplier implements Supplier {
    public final int kind;
    public final int size;

    public StripedSupplier(int size, int kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Striped.a(this.size);
            default:
                return Striped.c(this.size);
        }
    }
}
