/*
 * A marker ExecutorService type that adds no methods of its own.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ListenableExecutor extends ExecutorService {}
