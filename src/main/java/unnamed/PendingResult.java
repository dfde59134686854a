/*
 * b is only another name for addListener, so the listener runs on the executor once the future
 * completes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * A future that listeners attach to with b.
 */
public interface PendingResult<V> extends ListenableFuture<V> {
    default void b(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
