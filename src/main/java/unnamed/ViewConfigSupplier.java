/*
 * Exposes a fling velocity from the stored ViewConfiguration as a Supplier, read again on each get
 * call.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class ViewConfigSupplier implements Supplier {
   public final int kind;
   public final ViewConfiguration configuration;

   public ViewConfigSupplier(ViewConfiguration configuration, int kind) {
      this.kind = kind;
      this.configuration = configuration;
   }

   @Override
   public final Object get() {
      // The int is autoboxed to Integer; kind 0 gives the maximum and any other kind the minimum.
      switch (this.kind) {
         case 0:
            return this.configuration.getScaledMaximumFlingVelocity();
         default:
            return this.configuration.getScaledMinimumFlingVelocity();
      }
   }
}
