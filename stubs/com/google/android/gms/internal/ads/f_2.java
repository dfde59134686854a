// Stand-in for the ads SDK's internal f_2 (not served): its future helpers, handing on to Guava's
// Futures.
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import unnamed.PendingResult;

public final class f_2 {
    /** An immediate future of value. */
    public static <V> PendingResult<V> h(V value) {
        return new Result<>(Futures.immediateFuture(value));
    }

    /** input, with a failure of the given type replaced by what fallback makes of it. */
    public static <V, X extends Throwable> PendingResult<V> s(ListenableFuture<? extends V> input, Class<X> type, Function<? super X, ? extends V> fallback, Executor executor) {
        return new Result<>(Futures.catching(input, type, fallback, executor));
    }

    /** The future that function makes of input's value. */
    public static <I, O> PendingResult<O> v(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return new Result<>(Futures.transformAsync(input, function, executor));
    }

    static final class Result<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements PendingResult<V> {
        Result(ListenableFuture<V> delegate) {
            super(delegate);
        }
    }
}
