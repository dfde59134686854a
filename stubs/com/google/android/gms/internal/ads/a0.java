// Stand-in for the ads SDK's internal a0 (not served): the owner of a measurement session.
package com.google.android.gms.internal.ads;

public interface a0 {}
