/*
 * Holds a shared stop flag and last error. reportError always logs first, then sets either or both
 * fields as its flags ask; volatile makes those writes visible across threads.
 */
package unnamed;

import android.util.Log;

/**
 * Shared by GuardedTasks: a stopped state skips them, and their failures are reported here.
 */
public class TaskState {
    public volatile boolean stopped;
    /**
     * The last error reported with report set.
     */
    public volatile Exception lastError;

    /**
     * Logs the error; stop stops later tasks, and report keeps the error as lastError.
     */
    public void reportError(Exception error, boolean stop, boolean report) {
        Log.w("TaskState", "Task failed", error);
        if (stop) {
            this.stopped = true;
        }
        if (report) {
            this.lastError = error;
        }
    }
}
