// Stand-in for the ads SDK's internal r0 (not served): a settable future, handing on to Guava's
// AbstractFuture.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;
import unnamed.PendingResult;

public class r0<V> extends AbstractFuture<V> implements PendingResult<V> {
    /** Listeners attach through g as well: it is this future. */
    public final PendingResult<V> g = this;

    public boolean c(Throwable failure) {
        return setException(failure);
    }
}
