// Stand-in for the measurement SDK's internal g_2 (not served): holds the context whose content
// resolver answers Gservices look-ups.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class g_2 {
    public final Context a;

    public g_2(Context a) {
        this.a = a;
    }
}
