/*
 * Wraps androidx.core's ResourcesCompat font loading behind a small API. loadFont passes the
 * resource id, callback and handler to ResourcesCompat.getFont, and results come back through
 * FontCallback. Its final overrides route androidx's success and failure calls to onRetrieved and
 * onFailed. Because those overrides are final, subclasses implement only the two abstract methods
 * and cannot bypass the routing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;

/** Loads font resources through androidx.core. */
public final class FontLoader {
    /** androidx.core's font callback under the names FontStyle uses. */
    public abstract static class FontCallback extends ResourcesCompat.FontCallback {
        public abstract void onFailed(int reason);

        public abstract void onRetrieved(Typeface font);

        @Override
        public final void onFontRetrieved(Typeface font) {
            onRetrieved(font);
        }

        @Override
        public final void onFontRetrievalFailed(int reason) {
            onFailed(reason);
        }

        /** Calls onFailed on the handler's thread, the main thread when handler is null. */
        public final void notifyFailed(int reason, Handler handler) {
            // callbackFailAsync is androidx's own helper. It posts onFontRetrievalFailed, which
            // this class routes back to onFailed.
            callbackFailAsync(reason, handler);
        }
    }

    /**
     * Loads font resource id and answers callback on the handler's thread (the main thread when
     * null); a downloadable font is fetched asynchronously. androidx.core's load takes a fresh
     * value and the normal style, as FontStyle passes them (it applies its own style to the font).
     */
    public static void loadFont(Context context, int id, TypedValue value, int style,
            FontCallback callback, Handler handler, boolean fromInflater) {
        ResourcesCompat.getFont(context, id, callback, handler);
    }

    private FontLoader() {
    }
}
