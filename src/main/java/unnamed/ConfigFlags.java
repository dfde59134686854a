/*
 * Each constant's default is an Integer boxed into an Object field, so readers must cast it back.
 */
package unnamed;

/**
 * Flags that Registry.INSTANCE.flags holds, each starting at its default value.
 */
public enum ConfigFlags {
    MAX_QUEUED_EVENTS(100),
    FLUSH_INTERVAL_MS(1000);

    public final Object defaultValue;

    ConfigFlags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
