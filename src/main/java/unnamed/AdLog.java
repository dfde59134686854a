/*
 * Writes ads-related messages to Android's log under one fixed tag, at warning or error level,
 * with or without a throwable. isLoggable checks that same tag, so callers can skip building a
 * message when the level is switched off.
 */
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

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logErrorCause(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }
}
