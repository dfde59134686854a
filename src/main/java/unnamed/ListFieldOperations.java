/*
 * Subclasses freeze, or merge into, a list stored at a raw field offset of target.
 */
package unnamed;

/**
 * Operations on a list held in an object's field, the field given by its offset.
 */
public abstract class ListFieldOperations {
    public abstract void makeImmutable(Object target, long offset);

    public abstract <E> void mergeList(Object target, Object source, long offset);
}
