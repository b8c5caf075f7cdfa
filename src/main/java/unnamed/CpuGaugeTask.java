package unnamed;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

/**
 * Runnable that passes a collector and a timer to one of two
 * CpuGaugeCollector handlers, chosen by mode.
 */
public final class CpuGaugeTask implements Runnable {
    public final CpuGaugeCollector collector;
    public final Timer timer;
    public final int mode;

    public CpuGaugeTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int i) {
        this.mode = i;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Mode 0 hands the collector and timer to a, and every other mode hands them to b. Both
        // are held unchanged until run.
        switch (this.mode) {
            case 0:
                CpuGaugeCollector.a(this.collector, this.timer);
                return;
            default:
                CpuGaugeCollector.b(this.collector, this.timer);
                return;
        }
    }
}
