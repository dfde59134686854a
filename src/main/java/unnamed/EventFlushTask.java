/*
 * Drains the sink's shared queue until poll returns null, then clears droppedFlag. Events queued
 * while it drains are still delivered in the same run.
 */
package unnamed;

/**
 * Hands the sink's queued events to its delegate in order; a later overflow queues a new
 * dropped_event marker.
 */
public final class EventFlushTask implements Runnable {
    public final ThrottledEventSink sink;

    public EventFlushTask(ThrottledEventSink sink) {
        this.sink = sink;
    }

    @Override
    public void run() {
        Event event;
        while ((event = this.sink.queue.poll()) != null) {
            this.sink.delegate.record(event);
        }
        this.sink.droppedFlag.set(false);
    }
}
