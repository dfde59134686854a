package unnamed;

import android.os.SystemClock;

import java.util.Objects;

/**
 * Runnable that records its creation time and reports exceptions thrown by its work to the task state.
 */
public abstract class GuardedTask implements Runnable {


    public GuardedTask(final TaskState taskState, final boolean reportErrors) {
        this.taskState = taskState;
        // This still rejects a null task state, even though the field was assigned first.
        Objects.requireNonNull(taskState);
        this.startTimeMillis = System.currentTimeMillis();
        // Elapsed realtime is recorded too because it does not jump when the wall clock is
        // changed.
        this.startElapsedMillis = SystemClock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    /**
     * Called when the task is skipped or execute() throws.
     */
    public void onFinish() {}

    /**
     * The method that does the actual work of the task.
     */
    public abstract void execute();

    @Override
    public final void run() {

        // A stopped task never runs execute but still gets onFinish.
        if (taskState.stopped) {
            onFinish();
            return;
        }

        try {
            execute();
        } catch (Exception e) {
            taskState.reportError(e, false, reportErrors);
            onFinish();
        }
    }

    /**
     * Wall-clock time when the GuardedTask was created.
     */
    public final long startTimeMillis;

    /**
     * Elapsed realtime when the GuardedTask was created.
     */
    public final long startElapsedMillis;

    /**
     * Passed on to the task state when an exception is reported.
     */
    public final boolean reportErrors;

    public final TaskState taskState;

}
