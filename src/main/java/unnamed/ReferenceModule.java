/*
 * The reference is weak, so its referent may be cleared, after which get() returns null.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds the weak reference that WeakReferenceProvider provides.
 */
public class ReferenceModule {
    public final WeakReference<?> reference;

    public ReferenceModule(WeakReference<?> reference) {
        this.reference = reference;
    }
}
