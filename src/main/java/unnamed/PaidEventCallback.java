/*
 * Gets one paid-event object and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface PaidEventCallback {
    void onPaidEvent(com.google.android.gms.internal.ads.q8 paidEvent) throws RemoteException;
}
