/*
 * Links one step of a signal chain when used as a Guava AsyncFunction. The future that apply
 * returns decides when the chain moves on, and this step adds no work besides the optional
 * callback.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A step of a signal chain: hands the result before it to the callback, then waits for next. A null
 * result (the chain's start, or a failure ErrorFallback has reported) is not handed on.
 */
public final class ChainStep implements AsyncFunction<Object, Object> {
    public final SignalCollector collector;
    public final com.google.android.gms.internal.ads.c6 callback;
    public final PendingResult next;

    public ChainStep(SignalCollector collector, com.google.android.gms.internal.ads.c6 callback, PendingResult next) {
        this.collector = collector;
        this.callback = callback;
        this.next = next;
    }

    @Override
    public ListenableFuture<Object> apply(Object previous) {
        if (previous != null) {
            this.callback.g(previous);
        }
        // Guava waits on this future, so the chain's next step runs only after next completes, and
        // a failure of next becomes the chain's failure.
        return this.next;
    }
}
