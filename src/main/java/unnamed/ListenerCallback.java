/*
 * One object in two roles, and the type of value depends on the role. As a ListenerAction, value
 * is a RewardParcel. As a c6, it is a DelegatingWrapper whose secondary is an AtomicInteger.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Built with the value it hands on: run on a FullScreenCallback, that value is the reward. As the
 * callback of a DelegatingWrapper's future, the value is that wrapper, and a failure counts on its
 * counter.
 */
public final class ListenerCallback implements ListenerAction<FullScreenCallback>, com.google.android.gms.internal.ads.c6 {
    public final Object value;

    public ListenerCallback(Object value) {
        this.value = value;
    }

    @Override
    public void accept(FullScreenCallback callback) throws RemoteException {
        callback.onRewarded((RewardParcel) this.value);
    }

    /**
     * A success is ignored; only failures are counted.
     */
    @Override
    public void g(Object result) {}

    /**
     * Each failure adds one to the wrapper's counter, and casting value throws if it is not a
     * DelegatingWrapper.
     */
    @Override
    public void k(Throwable failure) {
        ((AtomicInteger) ((DelegatingWrapper<?>) this.value).secondary).incrementAndGet();
    }
}
