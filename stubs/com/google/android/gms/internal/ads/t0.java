// Stand-in for the ads SDK's internal t0 (not served): a player controller's listener.
package com.google.android.gms.internal.ads;

public interface t0 {}
