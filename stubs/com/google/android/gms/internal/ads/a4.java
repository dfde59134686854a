// Stand-in for the ads SDK's internal a4 (not served): the source that a failure notice names.
package com.google.android.gms.internal.ads;

public interface a4 {}
