/*
 * Callbacks for showing a rewarded ad: open, video start, close, the reward, and a show failure by
 * code or by error parcel.
 */
package unnamed;

import android.os.RemoteException;

public interface RewardCallback {
    void onOpened() throws RemoteException;

    void onVideoStarted() throws RemoteException;

    void onClosed() throws RemoteException;

    void onRewarded(RewardParcel reward) throws RemoteException;

    void onShowFailed(int code) throws RemoteException;

    void onShowFailedWithError(AdErrorParcel error) throws RemoteException;
}
