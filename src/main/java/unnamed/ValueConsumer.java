/*
 * Callback receiving one value together with the field key it belongs to.
 */
package unnamed;

public interface ValueConsumer {
    void accept(FieldKey key, Object value);
}
