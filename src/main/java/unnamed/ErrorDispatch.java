/*
 * A ListenerAction for AtomicRefs.ifPresent that passes the stored AdErrorParcel to
 * onLoadFailedWithError. Unlike CodeDispatch, the generic parameter fixes the callback type, so
 * accept needs no cast.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Hands a load error to a LoadCallback (kind 3).
 */
public final class ErrorDispatch implements ListenerAction<LoadCallback> {
    public final AdErrorParcel error;
    public final int kind;

    public ErrorDispatch(AdErrorParcel error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void accept(LoadCallback callback) throws RemoteException {
        callback.onLoadFailedWithError(this.error);
    }
}
