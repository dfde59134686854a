/*
 * A Parcelable marker type that adds no methods of its own.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableEntry extends Parcelable {}
