/*
 * A checked exception that wraps a cause; its message is the cause's toString(), or null when the
 * cause is null.
 */
package unnamed;

public class ShowException extends Exception {
    public ShowException(Throwable cause) {
        super(cause);
    }
}
