/*
 * Reads a ColorStateList from a TypedArray, trying the resource through the context first and
 * falling back to the array itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import androidx.core.content.ContextCompat;

public final class ResourceHelpers {
    /**
     * A colour resource at index is loaded with the context's theme; a plain colour, or a
     * resource that gives none, is read from the array (null when index holds nothing).
     */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int id = array.getResourceId(index, 0);
            // getResourceId returns 0 for a plain colour value, so that case goes straight to the
            // array.
            if (id != 0) {
                ColorStateList value = ContextCompat.getColorStateList(context, id);
                if (value != null) {
                    return value;
                }
            }
        }
        // Also reached when ContextCompat gives null; for an index that holds nothing, this
        // returns null.
        return array.getColorStateList(index);
    }

    private ResourceHelpers() {
    }
}
