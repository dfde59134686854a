/*
 * An immutable value whose two fields are set once by the constructor, with no null checks.
 */
package unnamed;

/**
 * A failure's source and tag.
 */
public final class AdFailureNotice {
    public final Object source;
    public final String tag;

    public AdFailureNotice(Object source, String tag) {
        this.source = source;
        this.tag = tag;
    }
}
