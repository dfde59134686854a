/*
 * Lets callers invoke a listener held in an AtomicReference without checking for null or catching
 * remote failures themselves. ifPresent reads the reference once and runs the action on that
 * snapshot.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefs {
    /**
     * Runs the action on the referenced callback, if there is one; a RemoteException or NullPointerException is
     * logged.
     */
    public static <T> void ifPresent(AtomicReference<T> reference, ListenerAction<? super T> action) {
        // Because the reference is read only once, another thread clearing it after this line
        // cannot hand the action a null.
        T callback = reference.get();
        if (callback == null) {
            return;
        }
        try {
            action.accept(callback);
        } catch (RemoteException e) {
            AdLog.logWarning("#007 Could not call remote method.", e);
        } catch (NullPointerException e2) {
            AdLog.logWarningCause("NullPointerException occurs when invoking a method from a delegating listener.", e2);
        }
    }
}
