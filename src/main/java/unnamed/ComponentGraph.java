/*
 * An immutable bundle of three modules stored as plain Objects without checks. ComponentImpl keeps
 * a reference to one alongside its own module fields.
 */
package unnamed;

/**
 * The modules that a component is built from.
 */
public final class ComponentGraph {
    public final Object baseModule;
    public final Object sharedModule;
    public final Object extraModule;

    public ComponentGraph(Object baseModule, Object sharedModule, Object extraModule) {
        this.baseModule = baseModule;
        this.sharedModule = sharedModule;
        this.extraModule = extraModule;
    }
}
