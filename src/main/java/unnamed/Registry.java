/*
 * A process-wide flag table in which every ConfigFlags value starts at its default. A
 * FlagDefinition lookup falls back to the definition's own default while nothing is stored for it.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Registry {
    public static final Registry INSTANCE = new Registry();

    /**
     * The current value of each flag, a ConfigFlags or a FlagDefinition.
     */
    public final Map<Object, Object> flags = new ConcurrentHashMap<>();

    private Registry() {
        for (ConfigFlags flag : ConfigFlags.values()) {
            this.flags.put(flag, flag.defaultValue);
        }
    }

    /**
     * The flag's stored value, else its default.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(FlagDefinition<T> flag) {
        // ConcurrentHashMap holds no null values, so the default is used exactly when the key is
        // absent.
        return (T) this.flags.getOrDefault(flag, flag.defaultValue);
    }
}
