/*
 * Adapts four Crashlytics worker steps to the Play services Task Continuation interface so they
 * can run after a Task completes. The callable given at construction travels with the finished
 * task into the worker method picked by the case number; any value outside 0 to 2 goes to the last
 * method.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

/**
 * Continuation for CrashlyticsWorker operations
 */
public final class CrashlyticsWorkerContinuation implements Continuation {
    public final int caseIndex;
    public final Callable callable;

    public CrashlyticsWorkerContinuation(Callable callable, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) {
        switch (caseIndex) {
            case 0:
                return CrashlyticsWorker.b(callable, task);
            case 1:
                return CrashlyticsWorker.g(callable, task);
            case 2:
                return CrashlyticsWorker.a(callable, task);
            default:
                return CrashlyticsWorker.f(callable, task);
        }
    }
}
