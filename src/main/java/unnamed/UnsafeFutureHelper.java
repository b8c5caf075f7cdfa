/*
 * Performs a compare-and-set on an object field of a Guava AbstractFuture through sun.misc.Unsafe,
 * retrying while the swap fails but the field still holds the expected value.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public abstract class UnsafeFutureHelper {
  public static boolean compareAndSetObjectField(Unsafe unsafe, AbstractFuture target, long fieldOffset, Object expected, Object newValue) {
    do {
      if (unsafe.compareAndSwapObject(target, fieldOffset, expected, newValue)) {
        return true;
      }
      // A different value means another write happened first, so false is returned; an unchanged
      // value sends the loop round to try the swap again.
      if (unsafe.getObject(target, fieldOffset) != expected) {
        return false;
      }
    } while (true);
  }
}
