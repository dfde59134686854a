/*
 * A single no-argument callback method.
 */
package unnamed;

public interface EventCallback {
    void onEvent();
}
