/*
 * The executor is fixed at construction; finished starts false, finish sets it true, and nothing
 * in this class sets it back.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Collects a batch of signals on its executor until finished.
 */
public final class SignalCollector {
    public final Executor executor;
    public boolean finished;

    public SignalCollector(Executor executor) {
        this.executor = executor;
    }

    public static void finish(SignalCollector collector) {
        collector.finished = true;
    }
}
