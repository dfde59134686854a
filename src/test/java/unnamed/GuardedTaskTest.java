/*
 * Tests GuardedTask, whose run decides from a shared TaskState whether to call execute or
 * onFinish, and where a thrown failure ends up. The task helper builds a task that logs each call
 * and throws the given failure, if there is one, from execute.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GuardedTaskTest {
    final List<String> calls = new ArrayList<>();

    GuardedTask task(TaskState state, RuntimeException failure) {
        return new GuardedTask(state, true) {
            @Override
            public void execute() {
                calls.add("execute");
                if (failure != null) throw failure;
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        };
    }

    @Test
    public void stoppedTaskIsSkippedAndThrownOneReported() {
        TaskState state = new TaskState();
        task(state, null).run();
        assertEquals(List.of("execute"), calls);
        RuntimeException failure = new IllegalStateException();
        // The failure is expected not to escape run but to be stored in the shared state's
        // lastError.
        task(state, failure).run();
        assertSame(failure, state.lastError);
        calls.clear();
        // Once the state is stopped, run is expected to skip execute and call only onFinish.
        state.stopped = true;
        task(state, null).run();
        assertEquals(List.of("finish"), calls);
    }
}
