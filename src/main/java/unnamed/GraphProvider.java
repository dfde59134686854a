/*
 * An InstanceProvider that always answers with the one ComponentGraph it was built with.
 */
package unnamed;

public final class GraphProvider implements InstanceProvider {
    public final ComponentGraph graph;

    public GraphProvider(ComponentGraph graph) {
        this.graph = graph;
    }

    @Override
    public Object get() {
        return this.graph;
    }
}
