/*
 * An implementation captures its arguments and makes one call on whichever listener it is given.
 */
package unnamed;

import android.os.RemoteException;

/**
 * An action run on a listener or callback.
 */
public interface ListenerAction<T> {
    void accept(T listener) throws RemoteException;
}
