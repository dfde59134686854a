/*
 * Takes a ScheduledExecutorService but forwards only plain execution and lifecycle calls to it.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledListenableExecutor extends ListenableExecutorAdapter {
    public ScheduledListenableExecutor(ScheduledExecutorService delegate) {
        super(delegate);
    }
}
