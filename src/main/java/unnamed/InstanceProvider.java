package unnamed;

/**
 * Provides an instance. An implementation overrides get() or provide(); the other form answers
 * with it.
 */
public interface InstanceProvider {
    /**
     * An implementation that overrides neither method makes get and provide call each other until
     * the stack overflows.
     */
    default Object get() {
        return provide();
    }

    default Object provide() {
        return get();
    }
}
