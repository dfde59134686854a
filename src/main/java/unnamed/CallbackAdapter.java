/*
 * Splits a two-sided callback into separate success and failure handlers. g casts the result to T
 * and passes it to onSuccess, while k ignores the throwable and just runs the failure Runnable.
 */
package unnamed;

/**
 * A future's callback made of a success callback and a failure callback.
 */
public final class CallbackAdapter<T> implements com.google.android.gms.internal.ads.c6 {
    public final SuccessCallback<T> callback;
    public final FailureCallback runnable;

    public CallbackAdapter(SuccessCallback<T> callback, FailureCallback runnable) {
        this.callback = callback;
        this.runnable = runnable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void g(Object result) {
        // The cast is unchecked, so a result of the wrong type fails only where the value is used
        // as T.
        this.callback.onSuccess((T) result);
    }

    @Override
    public void k(Throwable failure) {
        this.runnable.run();
    }
}
