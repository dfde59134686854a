/*
 * CompletionAction's invoke returns Unit.INSTANCE either way: given a DisposableHandle it disposes
 * it, and given a Continuation it passes Unit.INSTANCE on, even when invoked with an exception.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CompletionActionTest {
    @Test
    public void invokeDisposesOrResumes() {
        List<Object> seen = new ArrayList<>();
        Job job = new Job() {};
        assertSame(Unit.INSTANCE, new CompletionAction(job, (DisposableHandle) () -> seen.add("disposed")).invoke(null));
        assertSame(Unit.INSTANCE, new CompletionAction(job, (Continuation) seen::add).invoke(new Exception()));
        assertEquals(List.of("disposed", Unit.INSTANCE), seen);
    }
}
