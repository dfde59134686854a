/*
 * Tests ThrottledEventSink with a scheduler whose scheduleAtFixedRate captures the flush task
 * instead of scheduling it, so the test can run a flush by hand. The delegate records every event
 * the sink passes on.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ThrottledEventSinkTest {
    Runnable flush;
    final List<Event> recorded = new ArrayList<>();

    final EventSink delegate = new EventSink() {
        public void record(Event event) { recorded.add(event); }
        public String serialize(Event event) { return null; }
    };

    ThrottledEventSink sink = new ThrottledEventSink(delegate, new ScheduledThreadPoolExecutor(0) {
        @Override
        public ScheduledFuture<?> scheduleAtFixedRate(Runnable task, long delay, long period, TimeUnit unit) {
            // Expects a flush period of one second; no future is kept.
            assertEquals(1000, unit.toMillis(period));
            flush = task;
            return null;
        }
    });

    Event event(String action) {
        Event event = Event.named("tap");
        event.params.put("action", action);
        return event;
    }

    @Test
    public void overflowQueuesOneMarkerAndFlushHandsQueueOn() {
        // A hundred events fill the queue. The first event past that adds one dropped_event marker
        // naming its action, and the second adds nothing, giving 101.
        for (int i = 0; i < 100; i++) sink.record(event("a" + i));
        sink.record(event("first"));
        sink.record(event("second"));
        assertEquals(101, sink.queue.size());
        flush.run();
        assertEquals(101, recorded.size());
        Event marker = recorded.get(100);
        assertEquals("dropped_event", marker.name);
        assertEquals("first", marker.params.get("dropped_action"));
        assertTrue(sink.queue.isEmpty());
        // After the flush empties the queue, 102 more events again give 100 plus one marker, so
        // the marker can be added again after each flush.
        for (int i = 0; i < 102; i++) sink.record(Event.named("x"));
        assertEquals(101, sink.queue.size());
    }
}
