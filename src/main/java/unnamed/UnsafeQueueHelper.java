/*
 * Performs a compare-and-swap of a node reference in an MpscLinkedQueue through sun.misc.Unsafe,
 * at field offset j.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;
import rx.internal.util.unsafe.MpscLinkedQueue;

import sun.misc.Unsafe;

public abstract class UnsafeQueueHelper {
    public static boolean compareAndSetNode(Unsafe unsafe, MpscLinkedQueue mpscLinkedQueue, long j, Object obj, LinkedQueueNode linkedQueueNode) {
        // Retries while the field still holds the expected obj, so the method returns false only
        // after a different value is read at offset j; true means this call stored the node.
        while (true) {
            if (unsafe.compareAndSwapObject(mpscLinkedQueue, j, obj, linkedQueueNode)) {
                return true;
            }
            if (unsafe.getObject(mpscLinkedQueue, j) != obj) {
                return false;
            }
        }
    }
}
