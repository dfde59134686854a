/*
 * Checks that EntryRegistry.dispatchFor searches the shared ServiceRegistry session list, runs the
 * release action of only the first entry whose key matches, and returns whether any entry matched.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class EntryRegistryTest {
    @Test
    public void releasesFirstMatchOnly() {
        List<String> released = new ArrayList<>();
        EntryKey key = new EntryKey();
        // This list is shared across the process, which is why the finally block clears it for
        // later tests.
        List<RegistryEntry> entries = ServiceRegistry.instance.sessionEntries;
        entries.add(new RegistryEntry(new EntryKey(), () -> released.add("other")));
        entries.add(new RegistryEntry(key, () -> released.add("first")));
        entries.add(new RegistryEntry(key, () -> released.add("second")));
        try {
            assertTrue(EntryRegistry.dispatchFor(key));
            assertEquals(List.of("first"), released);
            // A new EntryKey matches none of the entries, so nothing runs and false comes back.
            assertFalse(EntryRegistry.dispatchFor(new EntryKey()));
            assertEquals(1, released.size());
        } finally {
            entries.clear();
        }
    }
}
