/*
 * Three ways to report a failure: an error parcel, a code with a message, or a bare code.
 */
package unnamed;

import android.os.RemoteException;

public interface MediationCallback {
    void onFailureWithError(AdErrorParcel error) throws RemoteException;

    void onFailureWithMessage(int code, String message) throws RemoteException;

    void onFailureWithCode(int code) throws RemoteException;
}
