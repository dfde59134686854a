/*
 * Wraps a FontRetrievalCallback so that a font is set on a TextPaint before the result is passed
 * on.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

/** Applies a retrieved font to the paint, then tells the given callback. */
public class PaintFontCallback implements FontRetrievalCallback {
    public final FontStyle style;
    public final TextPaint paint;
    public final FontRetrievalCallback callback;

    public PaintFontCallback(FontStyle style, TextPaint paint, FontRetrievalCallback callback) {
        this.style = style;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean synchronous) {
        // The paint is updated first, so the wrapped callback finds it already styled.
        style.applyFontToPaint(paint, typeface);
        callback.onFontRetrieved(typeface, synchronous);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // On failure the paint is left as it was and only the reason is passed on.
        callback.onFontRetrievalFailed(reason);
    }
}
