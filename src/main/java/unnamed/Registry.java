package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Registry {
    public static final Registry INSTANCE = new Registry();

    /**
     * The current value of each flag.
     */
    public final Map<ConfigFlags, Object> flags = new ConcurrentHashMap<>();

    private Registry() {
        for (ConfigFlags flag : ConfigFlags.values()) {
            this.flags.put(flag, flag.defaultValue);
        }
    }
}
