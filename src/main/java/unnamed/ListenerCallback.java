package unnamed;

import android.os.RemoteException;

/**
 * Built with the value it hands on: run on a FullScreenCallback, that value is the reward.
 */
public final class ListenerCallback implements ListenerAction<FullScreenCallback> {
    public final Object value;

    public ListenerCallback(Object value) {
        this.value = value;
    }

    @Override
    public void accept(FullScreenCallback callback) throws RemoteException {
        callback.onRewarded((RewardParcel) this.value);
    }
}
