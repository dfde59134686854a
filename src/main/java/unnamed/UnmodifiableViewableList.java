/*
 * Forwards only get and size to the held list, so the view shows that list's later changes;
 * iteration, equality and hashing come from AbstractList built on those two.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * A read-only view of a list; writes through it throw UnsupportedOperationException.
 */
public final class UnmodifiableViewableList<E> extends AbstractList<E> implements ViewableList, RandomAccess {
    public final List<E> list;

    public UnmodifiableViewableList(List<E> list) {
        this.list = list;
    }

    @Override
    public final E get(int index) {
        return this.list.get(index);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final List<E> unmodifiableView() {
        return this;
    }
}
