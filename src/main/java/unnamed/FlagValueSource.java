/*
 * Exposes one flag value as an untyped Object, so callers must cast it.
 */
package unnamed;

/**
 * Gives a flag's current value.
 */
public interface FlagValueSource {
    Object getFlagValue();
}
