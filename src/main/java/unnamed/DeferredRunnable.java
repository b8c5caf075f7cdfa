/*
 * Runnable that stores two untyped arguments and a type, and passes them to a static target when
 * run executes. Type 0 takes a ViewTransition and a View array, type 1 a WorkForegroundRunnable
 * and a SettableFuture, and any other type a WorkerWrapper and a ListenableFuture.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class DeferredRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int type;

    public DeferredRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ViewTransition.a((ViewTransition) this.first, (View[]) this.second);
                return;
            case 1:
                WorkForegroundRunnable.a((WorkForegroundRunnable) this.first, (SettableFuture) this.second);
                return;
            default:
                // The order is reversed here: second is passed first. The creator must therefore
                // store the WorkerWrapper as first and the ListenableFuture as second.
                WorkerWrapper.a((ListenableFuture) this.second, (WorkerWrapper) this.first);
                return;
        }
    }
}
