/*
 * Queued events wait for an EventFlushTask built around this sink, which the executor runs at a
 * fixed rate from construction on.
 */
package unnamed;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Buffers events in a bounded queue that a task scheduled at a fixed rate works on. When the queue is full,
 * a single dropped_event marker is queued instead.
 */
public final class ThrottledEventSink implements EventSink {
   public final EventSink delegate;
   public final Queue<Event> queue = new LinkedBlockingQueue<>();
   /**
    * Queue limit, read once from the config registry when the sink is built.
    */
   public final int maxQueueSize = (Integer) Registry.INSTANCE.flags.get(ConfigFlags.MAX_QUEUED_EVENTS);
   public final AtomicBoolean droppedFlag = new AtomicBoolean(false);

   public ThrottledEventSink(EventSink delegate, ScheduledExecutorService executor) {
      this.delegate = delegate;
      // The interval serves as both initial delay and period, so the first run comes one interval
      // after construction.
      int interval = (Integer) Registry.INSTANCE.flags.get(ConfigFlags.FLUSH_INTERVAL_MS);
      EventFlushTask task = new EventFlushTask(this);
      executor.scheduleAtFixedRate(task, interval, interval, TimeUnit.MILLISECONDS);
   }

   @Override
   public final void record(Event event) {
      if (this.queue.size() >= this.maxQueueSize) {
         // getAndSet lets only the caller that flips the flag from false queue the marker; while
         // it stays true, overflowing events are dropped without one.
         if (!this.droppedFlag.getAndSet(true)) {
            Event dropped = Event.named("dropped_event");
            Map<String, String> params = event.getParams();
            if (params.containsKey("action")) {
               dropped.params.put("dropped_action", params.get("action"));
            }

            // The marker is offered even at the limit, so the queue can hold maxQueueSize + 1
            // events.
            this.queue.offer(dropped);
         }

      } else {
         this.queue.offer(event);
      }
   }

   @Override
   public final String serialize(Event event) {
      return this.delegate.serialize(event);
   }
}
