package unnamed;

/**
 * The flags' values. No store backs them, so each is its definition's default.
 */
public final class FlagValues {
    public final Long value() {
        return FlagDefinitions.longFlag.defaultValue;
    }
}
