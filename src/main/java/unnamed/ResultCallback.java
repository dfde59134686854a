/*
 * Adds a single onResult callback taking a CallResult to CallbackBase.
 */
package unnamed;

public interface ResultCallback extends CallbackBase {
    void onResult(CallResult result);
}
