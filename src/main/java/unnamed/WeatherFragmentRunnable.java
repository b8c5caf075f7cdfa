package unnamed;

import com.dratara.satellite.map.navigation.ui.features.WeatherFragment;

/**
 * Runnable holding one WeatherFragment. Opcode 0 runs showApiNotWorkingToast and any other value
 * runs showLocationFailedToast, each given the same fragment.
 */
public final class WeatherFragmentRunnable implements Runnable {
    public final int opcode;
    public final WeatherFragment target;

    public WeatherFragmentRunnable(WeatherFragment weatherFragment, int opcode) {
        this.opcode = opcode;
        this.target = weatherFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                WeatherFragment.showApiNotWorkingToast(this.target);
                return;
            default:
                WeatherFragment.showLocationFailedToast(this.target);
                return;
        }
    }
}
