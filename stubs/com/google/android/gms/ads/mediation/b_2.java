// Stand-in for the ads SDK's mediation b_2 (not served): an action that its holder performs.
package com.google.android.gms.ads.mediation;

public interface b_2 {
    void perform();
}
