/*
 * Reads Parcelable objects that may be null, each written after a one-int presence flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    /**
     * Reads an object written by Parcel.writeTypedObject: null when its presence flag is 0.
     */
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any non-zero flag means present, and the creator then reads the object from the bytes
        // that follow.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
