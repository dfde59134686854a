/*
 * Lets code that takes a ValueSupplier obtain FlagValues without constructing it directly.
 */
package unnamed;

/**
 * Builds a new set of flag values on each call.
 */
public final class FlagValuesFactory implements ValueSupplier<FlagValues> {
    @Override
    public final FlagValues get() {
        return new FlagValues();
    }
}
