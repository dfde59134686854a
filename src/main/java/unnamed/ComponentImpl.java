/*
 * An immutable record of what a component was assembled from: three modules, the provided
 * instance, the ComponentGraph and the InstanceProvider for that graph. The modules are passed
 * separately from graph, and nothing here checks that they match graph's fields.
 */
package unnamed;

/**
 * A component built from its graph's modules and a provided instance.
 */
public final class ComponentImpl implements ProvidedInstance {
    public final Object baseModule;
    public final Object instance;
    public final Object sharedModule;
    public final Object extraModule;
    public final ComponentGraph graph;
    public final InstanceProvider graphProvider;

    public ComponentImpl(Object baseModule, Object instance, Object sharedModule, Object extraModule, ComponentGraph graph, InstanceProvider graphProvider) {
        this.baseModule = baseModule;
        this.instance = instance;
        this.sharedModule = sharedModule;
        this.extraModule = extraModule;
        this.graph = graph;
        this.graphProvider = graphProvider;
    }
}
