/*
 * A single-method interface for reporting that an ad failed.
 */
package unnamed;

public interface AdListenerProxy {
    void onAdFailed(com.google.android.gms.internal.ads.j error);
}
