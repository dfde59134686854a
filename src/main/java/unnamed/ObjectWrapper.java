package unnamed;

/**
 * An object handed across the ads SDK's boundary.
 */
public interface ObjectWrapper {}
