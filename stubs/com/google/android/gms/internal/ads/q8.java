// Stand-in for the ads SDK's internal q8 (not served): a paid event, passed on as it is.
package com.google.android.gms.internal.ads;

public class q8 {}
