package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Tracks a measurement session on its handler's thread.
 */
public final class SessionTracker {
    public final Handler handler;
    public final com.google.android.gms.measurement.internal.d_2 service;

    public SessionTracker(Handler handler, com.google.android.gms.measurement.internal.d_2 service) {
        this.handler = handler;
        this.service = service;
    }

    /**
     * Throws IllegalStateException unless called on the handler's looper thread. A thread with no
     * looper fails as well, because myLooper returns null there.
     */
    public void verifyState() {
        if (Looper.myLooper() != this.handler.getLooper()) {
            throw new IllegalStateException("Not on the session's thread");
        }
    }
}
