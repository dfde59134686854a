/*
 * Reports a failure with its source, a string tag and the Throwable cause.
 */
package unnamed;

public interface FailureListener {
    void onFailure(com.google.android.gms.internal.ads.a4 source, String tag, Throwable cause);
}
