/*
 * Reports a successful load to the state's listener, together with the request that was loaded.
 */
package unnamed;

public final class RewardedAdLoadCallbackImpl extends RewardedAdLoadCallbackStub {
    public final RewardedAdLoadState loadState;

    public RewardedAdLoadCallbackImpl(RewardedAdLoadState loadState) {
        this.loadState = loadState;
    }

    public void onAdLoaded() {
        this.loadState.listener.onAdLoaded(this.loadState.request);
    }
}
