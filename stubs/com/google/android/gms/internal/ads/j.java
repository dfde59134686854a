// Stand-in for the ads SDK's internal j (not served): the error a rewarded load fails with.
package com.google.android.gms.internal.ads;

public class j {}
