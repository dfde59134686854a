// Stand-in for the ads SDK's internal j1 (not served): the listener of paid events.
package com.google.android.gms.internal.ads;

public interface j1 {
    void k(q8 paidEvent);
}
