// Stand-in for the ads SDK's internal u0 (not served): the video player behind a controller's
// listener. No video is played: its actions do nothing.
package com.google.android.gms.internal.ads;

public class u0 implements t0 {
    public Ticker j = new Ticker();

    public void e() {}

    public void f() {}

    public void release() {}

    /** The player's progress updates; b() stops them. */
    public static class Ticker {
        public void b() {}
    }
}
