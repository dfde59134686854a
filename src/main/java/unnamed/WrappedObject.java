/*
 * Boxes any one value in a public final field under the ObjectWrapper type.
 */
package unnamed;

public final class WrappedObject<T> implements ObjectWrapper {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }
}
