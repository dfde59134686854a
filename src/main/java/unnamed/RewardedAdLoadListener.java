/*
 * Hears that a rewarded request loaded, or that it failed with an error code.
 */
package unnamed;

public interface RewardedAdLoadListener {
    void onAdLoaded(Object request);

    void onAdFailedToLoad(Object request, int errorCode);
}
