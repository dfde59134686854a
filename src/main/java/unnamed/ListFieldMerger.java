/*
 * Works on the list that z.m returns for an object and an offset, and writes replacements through
 * z.c.s. makeImmutable either freezes that list in place or stores a read-only form of it.
 * mergeList appends the source object's list to the target's. It first swaps in a growable copy
 * when the target's list is empty, read-only or frozen, then stores the result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.z;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends ListFieldOperations {
    /** {@link Collections#unmodifiableList} 返回的实现的类。 */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(
      Collections.emptyList()).getClass();

    @Override
    public final void makeImmutable(Object target, long offset) {
        List<?> current = (List<?>) z.m(target, offset);
        List<?> immutable;

        // ViewableList is checked first, so such a list gets its own view even if it also matches
        // a later branch.
        if (current instanceof ViewableList) {
            immutable = ((ViewableList) current).unmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
            return;
        } else if ((current instanceof CopyableList) && (current instanceof ModifiableList)) {
            ModifiableList mutableList = (ModifiableList) current;
            // A Copyable and Modifiable list is frozen in place, so nothing is stored back.
            if (mutableList.isModifiable()) {
                mutableList.makeImmutable();
            }
            return;
        } else {
            immutable = Collections.unmodifiableList(current);
        }

        z.c.s(target, offset, immutable);
    }

    @Override
    public final <E> void mergeList(Object target, Object source, long offset) {
        List<E> src = (List) z.m(source, offset);
        int srcSize = src.size();
        List dst = (List) z.m(target, offset);

        if (dst.isEmpty()) {
            // The new list matches the kind of the empty one, with room for the source.
            if (dst instanceof ViewableList) {
                dst = new ViewableArrayList(srcSize);
            } else if ((dst instanceof CopyableList) && (dst instanceof ModifiableList)) {
                dst = ((ModifiableList) dst).mutableCopyWithCapacity(srcSize);
            } else {
                dst = new ArrayList<E>(srcSize);
            }
            z.c.s(target, offset, dst);
        } else {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(dst.getClass())) {
                // For example, a read-only [a, b] merged with [c] is copied into an ArrayList of
                // capacity 3, and ends as [a, b, c].
                List newList = new ArrayList(dst.size() + srcSize);
                newList.addAll(dst);
                dst = newList;
                z.c.s(target, offset, dst);
            } else if (dst instanceof UnmodifiableViewableList) {
                ViewableArrayList newList = new ViewableArrayList(dst.size() + srcSize);
                // Inserts at index 0, since the new list is still empty.
                newList.addAll(newList.size(), (UnmodifiableViewableList) dst);
                dst = newList;
                z.c.s(target, offset, dst);
            } else if ((dst instanceof CopyableList) && (dst instanceof ModifiableList)) {
                ModifiableList mutableList = (ModifiableList) dst;
                if (!mutableList.isModifiable()) {
                    dst = mutableList.mutableCopyWithCapacity(dst.size() + srcSize);
                    z.c.s(target, offset, dst);
                }
            }
        }

        // When the target started empty, dstSize is 0 here. The freshly made list then stays
        // empty, and the source's own list object is what gets stored.
        int dstSize = dst.size();
        if (dstSize > 0 && srcSize > 0) {
            dst.addAll(src);
        }
        if (dstSize > 0) {
            src = dst;
        }

        z.c.s(target, offset, src);
    }
}
