/*
 * Base for parcelable entries with a required name; a null name throws NullPointerException, and
 * describeContents reports 0.
 */
package unnamed;

import java.util.Objects;

public abstract class NamedContent implements ParcelableEntry {
   public final String name;

   public NamedContent(String name) {
      Objects.requireNonNull(name);
      this.name = name;
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
