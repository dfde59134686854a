/*
 * Holds the ads code's shared default executor, created once when the class loads.
 */
package unnamed;

public final class AdExecutors {
    /**
     * One background thread, tasks in submission order.
     */
    public static final ListenableExecutor defaultExecutor = (ListenableExecutor) new ExecutorFactory().get();
}
