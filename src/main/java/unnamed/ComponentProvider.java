/*
 * Supplies a Firebase value lazily: get calls a static helper with the stored source each time it
 * is invoked, and this class keeps no result between calls.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ComponentProvider implements Provider {
   public final int kind;
   public final Object source;

   public ComponentProvider(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         // Kind 0 treats source as a String; any other kind treats it as a FirebaseApp.
         case 0:
            return ComponentDiscovery.a((String)this.source);
         default:
            return FirebaseInstallations.e((FirebaseApp)this.source);
      }
   }
}
