/*
 * A mutable holder with one callback field, which starts as null.
 */
package unnamed;

/**
 * Holds the callback that hears of a close before any registered listener.
 */
public final class ListenerSink {
    public EventCallback callback;
}
