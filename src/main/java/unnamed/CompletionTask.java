/*
 * Wraps another callback so that either outcome is passed to it first and SignalCollector.finish
 * runs second. finish is reached after both success and failure, but if the wrapped callback
 * throws, finish is skipped.
 */
package unnamed;

/**
 * The end of a signal chain: hands its last result or failure to the callback and finishes the
 * collector.
 */
public final class CompletionTask implements com.google.android.gms.internal.ads.c6 {
    public final SignalCollector collector;
    public final com.google.android.gms.internal.ads.c6 callback;

    public CompletionTask(SignalCollector collector, com.google.android.gms.internal.ads.c6 callback) {
        this.collector = collector;
        this.callback = callback;
    }

    @Override
    public void g(Object result) {
        this.callback.g(result);
        SignalCollector.finish(this.collector);
    }

    @Override
    public void k(Throwable failure) {
        this.callback.k(failure);
        SignalCollector.finish(this.collector);
    }
}
