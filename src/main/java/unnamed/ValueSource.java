/*
 * Declares one method returning an untyped Object, so callers cast what they get.
 */
package unnamed;

public interface ValueSource {
    Object fetch();
}
