/*
 * One callback taking a reward and two strings; it may throw RemoteException, which
 * VideoRewardDispatch passes on.
 */
package unnamed;

import android.os.RemoteException;

public interface VideoCallback {
    void onRewarded(RewardParcel reward, String str, String str2) throws RemoteException;
}
