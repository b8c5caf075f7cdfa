/*
 * Packages a memory gauge collector and a Timer into a Runnable, so one of two collector helpers
 * can run later on another thread with the same timer reference. Kind 0 selects the first helper
 * and every other value selects the second. Both receive the collector first and the timer second.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class MemoryGaugeRunnable implements Runnable {
    public final int kind;

    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryGaugeRunnable(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int i) {
        this.kind = i;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        MemoryGaugeCollector memoryGaugeCollector = this.collector;
        Timer timer = this.timer;
        switch (i) {
            case 0:
                MemoryGaugeCollector.a(memoryGaugeCollector, timer);
                return;
            default:
                MemoryGaugeCollector.b(memoryGaugeCollector, timer);
                return;
        }
    }
}
