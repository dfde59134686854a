// Stand-in for the measurement SDK's internal n (not served): a supplier that answers with what
// the supplier it wraps gives.
package com.google.android.gms.internal.measurement;

import unnamed.ValueSupplier;

public final class n<T> implements ValueSupplier<T> {
    public final ValueSupplier<T> delegate;

    public n(ValueSupplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        return this.delegate.get();
    }
}
