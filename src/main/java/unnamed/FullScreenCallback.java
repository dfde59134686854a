/*
 * Callbacks for a full-screen ad's life, from load or load failure through open, click, leaving
 * the app and video end to close and reward; each may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface FullScreenCallback {
    void onLoaded() throws RemoteException;

    void onLoadFailed(int code) throws RemoteException;

    void onOpened() throws RemoteException;

    void onClicked() throws RemoteException;

    void onLeftApplication() throws RemoteException;

    void onVideoCompleted() throws RemoteException;

    void onClosed() throws RemoteException;

    void onRewarded(RewardParcel reward) throws RemoteException;
}
