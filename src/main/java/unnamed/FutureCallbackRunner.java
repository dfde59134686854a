/*
 * Delivers a finished future's outcome to a c6 callback: the value goes to g and any failure goes
 * to k, and never both.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Run once the future is done: hands its value, or its failure, to the callback.
 */
public final class FutureCallbackRunner implements Runnable {
    public final Future<?> future;
    public final com.google.android.gms.internal.ads.c6 callback;

    public FutureCallbackRunner(Future<?> future, com.google.android.gms.internal.ads.c6 callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object result;
        try {
            // getDone does not wait, so a future that is not yet done throws IllegalStateException
            // here instead of blocking.
            result = Futures.getDone(this.future);
        } catch (ExecutionException e) {
            // The ExecutionException wrapper is removed, so k gets the future's own failure.
            this.callback.k(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            this.callback.k(e);
            return;
        }
        this.callback.g(result);
    }
}
