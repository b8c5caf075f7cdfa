/*
 * Forwards lifecycle events to one of three static helpers. Each helper is given a target, an
 * argument, the owner and the event. The constructor takes kind first, unlike its sibling
 * adapters, and the types that target and argument must have depend on it.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleDispatchObserver implements LifecycleEventObserver {
   public final int kind;
   public final Object target;
   public final Object argument;

   public LifecycleDispatchObserver(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      // Kind 0 pairs an OnBackPressedDispatcher with a ComponentActivity, kind 1 a
      // LifecycleController with a Job, and every other kind a MenuHostHelper with a MenuProvider.
      switch (this.kind) {
         case 0:
            ComponentActivity.b((OnBackPressedDispatcher)this.target, (ComponentActivity)this.argument, owner, event);
            return;
         case 1:
            LifecycleController.a((LifecycleController)this.target, (Job)this.argument, owner, event);
            return;
         default:
            MenuHostHelper.b((MenuHostHelper)this.target, (MenuProvider)this.argument, owner, event);
      }
   }
}
