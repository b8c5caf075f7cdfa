/*
 * Wraps four static methods of VoiceRouteFragment$getRoute$1$1$1, each taking the fragment, behind
 * a Runnable chosen by opcode, so one of them can be run later through the Runnable interface.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.features.VoiceRouteFragment;
import com.dratara.satellite.map.navigation.ui.features.VoiceRouteFragment$getRoute$1$1$1;

public final class VoiceRouteRunnable implements Runnable {
    public final int opcode;
    public final VoiceRouteFragment target;

    public VoiceRouteRunnable(VoiceRouteFragment voiceRouteFragment, int i) {
        this.opcode = i;
        this.target = voiceRouteFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.opcode;
        VoiceRouteFragment voiceRouteFragment = this.target;
        // Opcode 0 calls c, 1 calls b, 2 calls d, and every other value calls a; the opcodes do
        // not follow the order of the method letters.
        switch (i) {
            case 0:
                VoiceRouteFragment$getRoute$1$1$1.c(voiceRouteFragment);
                return;
            case 1:
                VoiceRouteFragment$getRoute$1$1$1.b(voiceRouteFragment);
                return;
            case 2:
                VoiceRouteFragment$getRoute$1$1$1.d(voiceRouteFragment);
                return;
            default:
                VoiceRouteFragment$getRoute$1$1$1.a(voiceRouteFragment);
                return;
        }
    }
}
