/*
 * Implemented by ViewableArrayList, which wraps itself, and by its wrapper, which returns itself.
 */
package unnamed;

import java.util.List;

/**
 * A list that gives an unmodifiable view of itself.
 */
public interface ViewableList {
    List<?> unmodifiableView();
}
