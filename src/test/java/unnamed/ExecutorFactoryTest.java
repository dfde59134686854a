/*
 * Checks that the executor from ExecutorFactory runs submitted tasks one at a time, in submission
 * order.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ExecutorFactoryTest {
    @Test
    public void executorRunsTasksInOrder() throws Exception {
        ExecutorService executor = (ExecutorService) new ExecutorFactory().get();
        List<Integer> order = new CopyOnWriteArrayList<>();
        for (int i = 0; i < 20; i++) {
            int n = i;
            executor.execute(() -> order.add(n));
        }
        // On an in-order executor the size task waits behind the twenty adds, so a result of 20
        // shows they all ran first; the five-second limit stops a stuck executor from hanging the
        // test.
        assertEquals(Integer.valueOf(20), executor.submit(() -> order.size()).get(5, TimeUnit.SECONDS));
        for (int i = 0; i < 20; i++) assertEquals(i, (int) order.get(i));
    }
}
