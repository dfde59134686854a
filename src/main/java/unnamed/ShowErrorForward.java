/*
 * Passes only the error's errorCode to onShowFailed, so the rest of the parcel is dropped;
 * ShowErrorDispatch sends the whole parcel instead.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Hands a show error's code to a RewardCallback (kind 3).
 */
public final class ShowErrorForward implements ListenerAction<RewardCallback> {
    public final AdErrorParcel error;
    public final int kind;

    public ShowErrorForward(AdErrorParcel error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void accept(RewardCallback callback) throws RemoteException {
        callback.onShowFailed(this.error.errorCode);
    }
}
