/*
 * An ArrayList whose unmodifiableView wraps itself anew on each call; the wrapper reads through,
 * so it shows later additions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ViewableArrayList<E> extends ArrayList<E> implements ViewableList {
    public ViewableArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public final List<E> unmodifiableView() {
        return new UnmodifiableViewableList<>(this);
    }
}
