// Stand-in for the ads SDK's internal x0 (not served): the receiver of a named request payload.
package com.google.android.gms.internal.ads;

import unnamed.RequestPayload;

public interface x0 {
    void W0(String name, RequestPayload payload);
}
