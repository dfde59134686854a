/*
 * Hears a reward along with two strings, and the video's completion.
 */
package unnamed;

public interface RewardEventListener {
    void onRewarded(RewardParcel reward, String str, String str2);

    void onVideoCompleted();
}
