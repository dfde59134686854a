/*
 * One callback taking a RewardParcel and two strings, which may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface AppEventCallback {
    void onRewarded(RewardParcel reward, String str, String str2) throws RemoteException;
}
