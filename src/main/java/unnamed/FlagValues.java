/*
 * Nothing is cached: each value() call asks Registry.INSTANCE again, so it reflects the registry's
 * current state.
 */
package unnamed;

/**
 * The flags' values, read from the flag store (Registry): the stored value, else the default.
 */
public final class FlagValues {
    public final Long value() {
        return Registry.INSTANCE.get(FlagDefinitions.longFlag);
    }
}
