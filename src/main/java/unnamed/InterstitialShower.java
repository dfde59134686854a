/*
 * Shows an interstitial, immersive or not, with the given context; a failure is thrown as
 * ShowException.
 */
package unnamed;

import android.content.Context;

public interface InterstitialShower {
    void show(boolean immersive, Context context) throws ShowException;
}
