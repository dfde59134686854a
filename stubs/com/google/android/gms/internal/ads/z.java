// Stand-in for the ads SDK's internal z (not served): the owner of a measurement session's media.
package com.google.android.gms.internal.ads;

public interface z {}
