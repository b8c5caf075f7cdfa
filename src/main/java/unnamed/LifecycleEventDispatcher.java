/*
 * Forwards each lifecycle event and its owner to a static handler tied to the object captured at
 * construction. One observer class thus serves a fragment navigator, a state flow, a nav
 * controller or a saved state registry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.savedstate.SavedStateRegistry;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
    public final int kind;
    /**
     * Its runtime type must match the kind: FragmentNavigator for 0, MutableStateFlow for 1,
     * NavController for 2, SavedStateRegistry for any other value. A mismatch throws at the first
     * event.
     */
    public final Object target;

    public LifecycleEventDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                FragmentNavigator.c((FragmentNavigator) this.target, owner, event);
                return;
            case 1:
                Lifecycle.a((MutableStateFlow) this.target, owner, event);
                return;
            case 2:
                NavController.a((NavController) this.target, owner, event);
                return;
            default:
                SavedStateRegistry.a((SavedStateRegistry) this.target, owner, event);
                return;
        }
    }
}
