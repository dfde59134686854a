/*
 * Each entry's position is the index FontStyle reads from the TypedArray, so inserting or
 * reordering entries shifts every index after it. The platform attributes come before the app's
 * R.attr entries because obtainStyledAttributes needs the array sorted by id.
 */
package unnamed;

import ssl.vpn.bypasser.R;

/** Attribute arrays for obtainStyledAttributes, in ascending id order as it needs. */
public final class Styleable {
    /**
     * The indices are the ones FontStyle reads: 0 textSize, 1 typeface, 2 textStyle, 3 textColor,
     * 4 textColorHint, 5 textColorLink, 6 shadowColor, 7 shadowDx, 8 shadowDy, 9 shadowRadius,
     * 10 android:fontFamily, 11 textFontWeight, 12 fontFamily, 13 fontVariationSettings, 14 textAllCaps.
     */
    public static final int[] TextAppearance = {
        android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
        android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
        android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
        android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
        R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps
    };

    private Styleable() {
    }
}
