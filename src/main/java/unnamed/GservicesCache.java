/*
 * Static caches of Gservices values read from the gservices content provider, with typed maps
 * beside the raw string map. A version token guards writes: putIfCurrent stores a value only if
 * the token a reader took before its read is still the current one, so a read that raced a clear
 * is dropped.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Gservices values read through the content provider, cached until the provider reports a change.
 * Guarded by the class's lock.
 */
public final class GservicesCache {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    public static final HashMap<String, Integer> integerCache = new HashMap<>();
    public static final HashMap<String, Long> longCache = new HashMap<>();
    public static final HashMap<String, Float> floatCache = new HashMap<>();
    public static HashMap<String, String> cache;
    // Replaced on each clear, so a value read before it is not stored after it.
    public static Object version;

    public static synchronized void putIfCurrent(Object version, String key, String value) {
        // This is a reference comparison, so a token taken before version was last replaced never
        // matches.
        if (version == GservicesCache.version) {
            cache.put(key, value);
        }
    }
}
