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
                VoiceRouteFragment.onBackClick(voiceRouteFragment, it);
                return;
            case 1:
                VoiceRouteFragment.onNavigateClick(voiceRouteFragment, it);
                return;
            case 2:
                VoiceRouteFragment.onSaveClick(voiceRouteFragment, it);
                return;
            case 3:
                VoiceRouteFragment.onMyLocationClick(voiceRouteFragment, it);
                return;
            case 4:
                VoiceRouteFragment.onCarClick(voiceRouteFragment, it);
                return;
            case 5:
                VoiceRouteFragment.onBikeClick(voiceRouteFragment, it);
                return;
            case 6:
                VoiceRouteFragment.onBicycleClick(voiceRouteFragment, it);
                return;
            case 7:
                VoiceRouteFragment.onWalkClick(voiceRouteFragment, it);
                return;
            case 8:
                VoiceRouteFragment.onMicrophoneClick(voiceRouteFragment, it);
                return;
            // Opcode 9 and every value outside 0 to 8 call onLocationCloseClick, so a wrong opcode
            // quietly triggers this action.
            default:
                VoiceRouteFragment.onLocationCloseClick(voiceRouteFragment, it);
                return;
        }
    }
}
