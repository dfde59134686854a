/*
 * Its private constructor blocks creating an instance from any other class.
 */
package unnamed;

/** Marks the constructors that take a null marker in place of a default-argument mask; never created. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
