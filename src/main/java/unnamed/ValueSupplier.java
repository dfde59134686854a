/*
 * One abstract method, so a lambda or method reference can implement it.
 */
package unnamed;

/**
 * Supplies a value on each call.
 */
public interface ValueSupplier<T> {
    T get();
}
