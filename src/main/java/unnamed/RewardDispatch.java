/*
 * A ListenerAction that passes one fixed reward to onRewarded of each RewardCallback it runs on.
 */
package unnamed;

import android.os.RemoteException;

public final class RewardDispatch implements ListenerAction<RewardCallback> {
    public final RewardParcel reward;

    public RewardDispatch(RewardParcel reward) {
        this.reward = reward;
    }

    @Override
    public void accept(RewardCallback callback) throws RemoteException {
        callback.onRewarded(this.reward);
    }
}
