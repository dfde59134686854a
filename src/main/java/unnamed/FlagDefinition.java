/*
 * Immutable, with the type parameter fixing the type of the default value.
 */
package unnamed;

/**
 * A flag and the value it has while no store backs it.
 */
public final class FlagDefinition<T> {
    public final T defaultValue;

    public FlagDefinition(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
