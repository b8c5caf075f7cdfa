/*
 * Forwards speedometer history events to the action fragment through one Kotlin one-argument
 * function class. Case 0 expects the whole history list, while cases 1, 2 and any other value
 * expect a single SpeedMeterModel for delete, rename or selection; the value is cast to that type
 * before the call.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel;
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedoActionFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Dispatcher for SpeedoActionFragment method invocations
 */
public final class SpeedoActionDispatcher implements Function1 {
    public final int caseIndex;
    public final SpeedoActionFragment fragment;

    public SpeedoActionDispatcher(SpeedoActionFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0:
                return SpeedoActionFragment.onHistoryListChanged(fragment, (List) value);
            case 1:
                return SpeedoActionFragment.onDeleteRequested(fragment, (SpeedMeterModel) value);
            case 2:
                return SpeedoActionFragment.onEditNameRequested(fragment, (SpeedMeterModel) value);
            default:
                return SpeedoActionFragment.onHistoryItemSelected(fragment, (SpeedMeterModel) value);
        }
    }
}
