/*
 * An empty marker interface that declares no methods at all.
 */
package unnamed;

public interface ProvidedInstance {}
