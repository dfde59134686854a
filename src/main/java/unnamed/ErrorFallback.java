/*
 * Serves as a Guava Function on a failed future. Returning null turns the failure into a
 * successful null value, which ChainStep then declines to forward as a result.
 */
package unnamed;

import com.google.common.base.Function;

/**
 * Reports a failed step of a signal chain to the callback, and lets the chain go on with null.
 */
public final class ErrorFallback implements Function<Throwable, Object> {
    public final com.google.android.gms.internal.ads.c6 callback;

    public ErrorFallback(com.google.android.gms.internal.ads.c6 callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(Throwable failure) {
        this.callback.k(failure);
        return null;
    }
}
