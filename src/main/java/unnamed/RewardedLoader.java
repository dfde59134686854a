/*
 * Holds one AdListenerProxy, fixed at construction, and has no behavior.
 */
package unnamed;

public final class RewardedLoader {
    public final AdListenerProxy listener;

    public RewardedLoader(AdListenerProxy listener) {
        this.listener = listener;
    }
}
