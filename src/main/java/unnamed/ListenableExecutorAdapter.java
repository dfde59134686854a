/*
 * Adapts any ExecutorService to ListenableExecutor by forwarding execution and lifecycle calls to
 * the wrapped one. submit and invokeAll come from AbstractExecutorService, which wraps each task
 * in a FutureTask and passes it to execute, so every task runs on the delegate.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A ListenableExecutor that runs its tasks on the executor it wraps.
 */
public class ListenableExecutorAdapter extends AbstractExecutorService implements ListenableExecutor {
    public final ExecutorService delegate;

    public ListenableExecutorAdapter(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Returns the delegate's list of tasks that never started, because the adapter keeps no
        // queue of its own.
        return this.delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }
}
