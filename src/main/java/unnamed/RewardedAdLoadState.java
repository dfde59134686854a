/*
 * Fixed at construction, this pair lets a load callback report back with the request it belongs
 * to.
 */
package unnamed;

/**
 * A rewarded ad's request and the listener that hears how its load ends.
 */
public final class RewardedAdLoadState {
    public final RewardedAdLoadListener listener;
    public final Object request;

    public RewardedAdLoadState(RewardedAdLoadListener listener, Object request) {
        this.listener = listener;
        this.request = request;
    }
}
