// Stand-in for the ads SDK's internal util g_2 (not served): i is its handler on the main thread.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    public static final Handler i = new Handler(Looper.getMainLooper());
}
