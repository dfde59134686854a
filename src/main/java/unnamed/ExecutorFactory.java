/*
 * Builds a single-thread executor and wraps it as a ListenableExecutor, choosing the adapter by
 * the wrapper's runtime type.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory implements InstanceProvider {
  @Override
  public final Object get() {
    ThreadFactory threadFactory = Executors.defaultThreadFactory();

    // One core and one maximum thread with an unbounded queue, so tasks run one at a time in
    // submission order and extra tasks wait instead of being rejected.
    ThreadPoolExecutor executorService = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
    // Lets the lone thread exit after 60 idle seconds; a new one is started for the next task.
    executorService.allowCoreThreadTimeOut(true);
    ExecutorService wrapper = Executors.unconfigurableExecutorService(executorService);
    ListenableExecutor impl = wrapper instanceof ListenableExecutor
            ? (ListenableExecutor) wrapper
            : (wrapper instanceof ScheduledExecutorService ? new ScheduledListenableExecutor((ScheduledExecutorService) wrapper)
            : new ListenableExecutorAdapter(wrapper));

    Objects.requireNonNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }
}
