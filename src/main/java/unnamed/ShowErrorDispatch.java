/*
 * Delivers the whole error parcel through onShowFailedWithError, whereas ShowErrorForward passes
 * only its code; the same error goes to every callback it runs on.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Hands a show error to a RewardCallback (kind 3).
 */
public final class ShowErrorDispatch implements ListenerAction<RewardCallback> {
    public final AdErrorParcel error;
    public final int kind;

    public ShowErrorDispatch(AdErrorParcel error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void accept(RewardCallback callback) throws RemoteException {
        callback.onShowFailedWithError(this.error);
    }
}
