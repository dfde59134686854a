/*
 * A ListenerAction for AtomicRefs.ifPresent that reports an error code. accept casts the callback
 * by kind: 5 needs a LoadCallback, and any other value is treated as a FullScreenCallback.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Hands a load error's code to a LoadCallback (kind 5) or to a FullScreenCallback (kind 6).
 */
public final class CodeDispatch implements ListenerAction<Object> {
    public final int code;
    public final int kind;

    public CodeDispatch(int code, int kind) {
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void accept(Object callback) throws RemoteException {
        // A callback of the wrong type throws ClassCastException here, which ifPresent does not
        // catch.
        if (this.kind == 5) {
            ((LoadCallback) callback).onLoadFailed(this.code);
        } else {
            ((FullScreenCallback) callback).onLoadFailed(this.code);
        }
    }
}
