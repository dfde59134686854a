/*
 * Instances come only from named. getParams returns the mutable HashMap itself, so callers add
 * parameters by writing into that map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A named event with string parameters.
 */
public final class Event {
    public final String name;
    public final HashMap<String, String> params = new HashMap<>();

    private Event(String name) {
        this.name = name;
    }

    public static Event named(String name) {
        return new Event(name);
    }

    public Map<String, String> getParams() {
        return this.params;
    }
}
