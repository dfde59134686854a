// Stand-in for the ads SDK's internal c6 (not served): a future's callback, g on success and k on
// failure.
package com.google.android.gms.internal.ads;

public interface c6 {
    void g(Object result);

    void k(Throwable failure);
}
