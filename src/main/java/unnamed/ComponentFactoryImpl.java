/*
 * Builds Firebase components on request. create passes the stored name, the delegate and the
 * container to one of two static helpers, and kind decides which.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryImpl implements ComponentFactory {
   public final int kind;
   public final Object delegate;
   public final String name;

   public ComponentFactoryImpl(String name, Object delegate, int kind) {
      this.kind = kind;
      this.name = name;
      this.delegate = delegate;
   }

   @Override
   public final Object create(ComponentContainer container) {
      switch (this.kind) {
         // Here delegate must be a Component; for every other kind it must be a
         // LibraryVersionComponent.VersionExtractor.
         case 0:
            return ComponentMonitor.a(this.name, (Component)this.delegate, container);
         default:
            return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor)this.delegate, container);
      }
   }
}
