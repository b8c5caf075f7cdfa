/*
 * Defers one of two GaugeManager helpers so it runs later, passing each the manager, a session id
 * string and the application process state captured at construction. Kind 0 picks one helper and
 * any other value picks the other. The fields are final, so the task runs with the session id and
 * state given when it was created, not whatever is current when it runs.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerRunnable implements Runnable {
    public final int kind;

    public final GaugeManager manager;
    public final String sessionId;
    public final ApplicationProcessState state;

    public GaugeManagerRunnable(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int i) {
        this.kind = i;
        this.manager = gaugeManager;
        this.sessionId = str;
        this.state = applicationProcessState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ApplicationProcessState applicationProcessState = this.state;
        String str = this.sessionId;
        GaugeManager gaugeManager = this.manager;
        switch (i) {
            case 0:
                GaugeManager.d(gaugeManager, str, applicationProcessState);
                return;
            default:
                GaugeManager.a(gaugeManager, str, applicationProcessState);
                return;
        }
    }
}
