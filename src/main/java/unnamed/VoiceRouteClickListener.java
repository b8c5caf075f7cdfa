/*
 * Serves ten VoiceRouteFragment click handlers with one View.OnClickListener class. Each instance
 * fixes a fragment and an opcode, and onClick passes that fragment and the clicked view to the
 * matching static handler.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.features.VoiceRouteFragment;

public final class VoiceRouteClickListener implements View.OnClickListener {
    /**
     * Read only inside onClick. Since it is final, an instance cannot be rebound to another
     * handler, so each distinct handler needs its own instance.
     */
    public final int opcode;
    public final VoiceRouteFragment target;

    public VoiceRouteClickListener(VoiceRouteFragment voiceRouteFragment, int opcode) {
        this.opcode = opcode;
        this.target = voiceRouteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The clicked View arrives as it and is forwarded unchanged; each handler receives the
        // fragment first and the view second.
        switch (this.opcode) {
            case 0:
                VoiceRouteFragment.onBackClick(this.target, it);
                return;
            case 1:
                VoiceRouteFragment.onNavigateClick(this.target, it);
                return;
            case 2:
                VoiceRouteFragment.onSaveClick(this.target, it);
                return;
            case 3:
                VoiceRouteFragment.onMyLocationClick(this.target, it);
                return;
            case 4:
                VoiceRouteFragment.onCarClick(this.target, it);
                return;
            case 5:
                VoiceRouteFragment.onBikeClick(this.target, it);
                return;
            case 6:
                VoiceRouteFragment.onBicycleClick(this.target, it);
                return;
            case 7:
                VoiceRouteFragment.onWalkClick(this.target, it);
                return;
            case 8:
                VoiceRouteFragment.onMicrophoneClick(this.target, it);
                return;
            // Opcode 9 and every value outside 0 to 8 call onLocationCloseClick, so a wrong opcode
            // quietly triggers this action.
            default:
                VoiceRouteFragment.onLocationCloseClick(this.target, it);
                return;
        }
    }
}
