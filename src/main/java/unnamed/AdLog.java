package unnamed;

import android.util.Log;

/**
 * The ads code's log.
 */
public final class AdLog {
    public static final String TAG = "Ads";

    public static void logWarning(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void logWarningCause(String message, Throwable cause) {
        logWarning(message, cause);
    }
}
