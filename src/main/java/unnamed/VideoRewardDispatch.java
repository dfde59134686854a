/*
 * Captures a reward and two strings at construction so accept can later deliver them, unchanged
 * and in that order, to whichever VideoCallback it gets; a RemoteException from that callback
 * reaches accept's caller.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Hands a reward and its two strings to a VideoCallback (kind 1).
 */
public final class VideoRewardDispatch implements ListenerAction<VideoCallback> {
    public final RewardParcel reward;
    public final String str;
    public final String str2;
    public final int kind;

    public VideoRewardDispatch(RewardParcel reward, String str, String str2, int kind) {
        this.reward = reward;
        this.str = str;
        this.str2 = str2;
        this.kind = kind;
    }

    @Override
    public void accept(VideoCallback callback) throws RemoteException {
        callback.onRewarded(this.reward, this.str, this.str2);
    }
}
