/*
 * Wraps one adapter object, fixed at construction and typed only as Object.
 */
package unnamed;

/**
 * Holds a mediation adapter.
 */
public class AdapterContext {
    public final Object adapter;

    public AdapterContext(Object adapter) {
        this.adapter = adapter;
    }
}
