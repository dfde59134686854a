/*
 * Captures a reward and two strings so that the same onRewarded call can be repeated on each
 * AppEventCallback it is given.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Hands a reward and its two strings to an AppEventCallback (kind 1).
 */
public final class RewardEventDispatch implements ListenerAction<AppEventCallback> {
    public final RewardParcel reward;
    public final String str;
    public final String str2;
    public final int kind;

    public RewardEventDispatch(RewardParcel reward, String str, String str2, int kind) {
        this.reward = reward;
        this.str = str;
        this.str2 = str2;
        this.kind = kind;
    }

    @Override
    public void accept(AppEventCallback callback) throws RemoteException {
        // The strings are passed in the order the constructor took them, str before str2.
        callback.onRewarded(this.reward, this.str, this.str2);
    }
}
