package unnamed;

import android.graphics.Typeface;

/** Told the outcome of FontStyle.fetchFont. */
public interface FontRetrievalCallback {
    /** synchronous is true when the font was known at the call, without a load. */
    void onFontRetrieved(Typeface typeface, boolean synchronous);

    /** reason is one of androidx.core's FontRequestCallback failure codes. */
    void onFontRetrievalFailed(int reason);
}
