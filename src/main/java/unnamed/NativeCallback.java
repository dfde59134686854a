/*
 * Reports a native ad failure as an error parcel and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface NativeCallback {
    void onFailure(AdErrorParcel error) throws RemoteException;
}
