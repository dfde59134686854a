/*
 * Holds an ordered entry list for iteration, while its static helpers search
 * ServiceRegistry.instance.sessionEntries, not this list, for a key and release a match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EntryRegistry implements Iterable<RegistryEntry> {

    public final List<RegistryEntry> entries = new ArrayList<>();

    public static final RegistryEntry findEntryFor(EntryKey key) {
        for (RegistryEntry entry : ServiceRegistry.instance.sessionEntries) {
            // Matches by reference, so an equal but distinct key is not found; the first match
            // wins and null means none.
            if (entry.key == key) {
                return entry;
            }
        }
        return null;
    }

    public static final boolean dispatchFor(EntryKey key) {
        RegistryEntry entry = EntryRegistry.findEntryFor(key);
        if (entry != null) {
            entry.handler.release();
            return true;
        }
        return false;
    }

    @Override
    public Iterator<RegistryEntry> iterator() {
        return this.entries.iterator();
    }
}
