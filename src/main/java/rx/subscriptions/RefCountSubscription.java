/*
 * Shares one Subscription among several holders and unsubscribes it only after the owner has
 * unsubscribed and every inner subscription handed out has been released. All shared state sits in
 * one immutable State in an AtomicReference. get, release and unsubscribe each read that state,
 * build a replacement and swap it in with compareAndSet, rereading the state when the swap fails.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

public final class RefCountSubscription  implements Subscription {
    /**
     * Immutable snapshot: every change builds a new instance, so compareAndSet on the reference
     * sees each update; count is the number of inner subscriptions not yet released.
     */
    public static final class State {
        public final boolean unsubscribed;
        public final int count;

        public State(boolean unsubscribed, int count) {
            this.unsubscribed = unsubscribed;
            this.count = count;
        }
    }

    /**
     * The inherited int is 0 while live and 1 once unsubscribed; the 0-to-1 compareAndSet lets
     * only the first unsubscribe call reach release, so repeated calls lower the parent count
     * once.
     */
    public static final class InnerSubscription extends AtomicInteger  implements Subscription {
        private static final long serialVersionUID = 7005765588239987643L;

        public final RefCountSubscription parent;

        public InnerSubscription(RefCountSubscription parent) {
            this.parent = parent;
        }

        @Override
        public boolean isUnsubscribed() {
            return get() != 0;
        }

        @Override
        public void unsubscribe() {
            if (compareAndSet(0, 1)) {
                parent.release();
            }
        }
    }

    private final Subscription actual;

    public static final State EMPTY_STATE = new State(false, 0);

    public final AtomicReference<State> state = new AtomicReference<State>(EMPTY_STATE);

    public RefCountSubscription(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("s");
        }
        actual = s;
    }

    private void unsubscribeActualIfApplicable(State state) {
        // Example: count 2 plus unsubscribe gives (true, 2) and nothing happens; two releases give
        // (true, 1) and then (true, 0), and only that last one unsubscribes actual.
        if (state.unsubscribed && state.count == 0) {
            actual.unsubscribe();
        }
    }

    public final void release() {
        // Retry until the new state is swapped in atomically.
        while (true) {
            State oldState = state.get();
            int c = oldState.count - 1;
            State newState = new State(oldState.unsubscribed, c);
            do {
                if (state.compareAndSet(oldState, newState)) {

                    unsubscribeActualIfApplicable(newState);
                    return;
                }
            } while (state.get() == oldState);
        }
    }

    public Subscription get() {
        while (true) {
            State oldState = state.get();
            // After the owner unsubscribes, no new holder is counted, so the count can only fall
            // toward zero.
            if (oldState.unsubscribed) {
                return Subscriptions.unsubscribed();
            }
            State newState = new State(oldState.unsubscribed, oldState.count + 1);
            do {
                if (state.compareAndSet(oldState, newState)) {
                    return new InnerSubscription(this);
                }
            } while (state.get() == oldState);
        }
    }

    @Override
    public boolean isUnsubscribed() {
        // Reports only the owner's flag; actual may still be live while inner subscriptions remain
        // unreleased.
        return state.get().unsubscribed;
    }

    @Override
    public void unsubscribe() {
        while (true) {
            State oldState = state.get();
            if (oldState.unsubscribed) {
                return;
            }

            State newState = new State(true, oldState.count);

            do {
                if (state.compareAndSet(oldState, newState)) {

                    unsubscribeActualIfApplicable(newState);
                    return;
                }
            } while (state.get() == oldState);
        }
    }
}
