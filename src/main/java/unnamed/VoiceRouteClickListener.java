package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.features.VoiceRouteFragment;

/**
 * Forwards each click, with the clicked view, to one static VoiceRouteFragment method chosen by
 * opcode. The listener keeps a strong reference to the fragment for as long as it exists.
 */
public final class VoiceRouteClickListener implements View.OnClickListener {
    public final int opcode;
    public final VoiceRouteFragment target;

    public VoiceRouteClickListener(VoiceRouteFragment voiceRouteFragment, int i) {
        this.opcode = i;
        this.target = voiceRouteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.opcode;
        VoiceRouteFragment voiceRouteFragment = this.target;
        switch (i) {
            case 0:
                VoiceRouteFragment.r(voiceRouteFragment, it);
                return;
            case 1:
                VoiceRouteFragment.A(voiceRouteFragment, it);
                return;
            case 2:
                VoiceRouteFragment.B(voiceRouteFragment, it);
                return;
            case 3:
                VoiceRouteFragment.D(voiceRouteFragment, it);
                return;
            case 4:
                VoiceRouteFragment.s(voiceRouteFragment, it);
                return;
            case 5:
                VoiceRouteFragment.x(voiceRouteFragment, it);
                return;
            case 6:
                VoiceRouteFragment.v(voiceRouteFragment, it);
                return;
            case 7:
                VoiceRouteFragment.w(voiceRouteFragment, it);
                return;
            case 8:
                VoiceRouteFragment.p(voiceRouteFragment, it);
                return;
            // Opcode 9 and every value outside 0 to 8 call t, so a wrong opcode quietly triggers
            // this action.
            default:
                VoiceRouteFragment.t(voiceRouteFragment, it);
                return;
        }
    }
}
