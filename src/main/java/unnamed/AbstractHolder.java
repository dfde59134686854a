/*
 * Abstract base offering one shared anonymous EMPTY instance and a nested marker interface.
 */
package unnamed;

public abstract class AbstractHolder {

    public static final AbstractHolder EMPTY = new AbstractHolder() {};

    public interface Marker {}
}
