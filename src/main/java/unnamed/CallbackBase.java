/*
 * An empty interface, so implementing it requires nothing.
 */
package unnamed;

public interface CallbackBase {}
