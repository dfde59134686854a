/*
 * isModifiable tells whether the list still accepts changes, and mutableCopyWithCapacity takes the
 * capacity of the new list.
 */
package unnamed;

import java.util.List;

/**
 * A list that can be frozen in place, and copied into a new modifiable list.
 */
public interface ModifiableList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();

    ModifiableList<E> mutableCopyWithCapacity(int capacity);
}
