/*
 * Narrows AdapterContext's constructor so that only a MediationAdapterWrapper can be stored.
 */
package unnamed;

/**
 * An AdapterContext whose adapter is a MediationAdapterWrapper.
 */
public class AdapterHolder extends AdapterContext {
    public AdapterHolder(MediationAdapterWrapper adapter) {
        super(adapter);
    }
}
