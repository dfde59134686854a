/*
 * Load outcome callbacks: success, failure by code, or failure with an error parcel.
 */
package unnamed;

import android.os.RemoteException;

public interface LoadCallback {
    void onLoaded() throws RemoteException;

    void onLoadFailed(int code) throws RemoteException;

    void onLoadFailedWithError(AdErrorParcel error) throws RemoteException;
}
