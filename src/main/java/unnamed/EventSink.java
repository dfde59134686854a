/*
 * Accepts events through record and turns one into a String through serialize.
 */
package unnamed;

public interface EventSink {
    void record(Event event);

    String serialize(Event event);
}
