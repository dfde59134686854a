/*
 * Built with a null Handler, so onChange runs on whichever thread delivers the change. It only
 * raises GservicesCache's shared invalidated flag.
 */
package unnamed;

import android.database.ContentObserver;

/**
 * Marks GservicesCache invalid on any change, so that its next fetch clears it.
 */
public final class CacheInvalidationObserver extends ContentObserver {
    public CacheInvalidationObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        GservicesCache.invalidated.set(true);
    }
}
