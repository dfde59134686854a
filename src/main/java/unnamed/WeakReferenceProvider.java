/*
 * Provider returning the module's stored weak reference on each get; a null reference fails with
 * NullPointerException instead of being returned.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class WeakReferenceProvider implements InstanceProvider {

   public final ReferenceModule module;

   public WeakReferenceProvider(ReferenceModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      WeakReference<?> reference = this.module.reference;
      Objects.requireNonNull(reference, "Cannot return null from a non-@Nullable @Provides method");
      return reference;
   }
}
