/*
 * One shared list of session entries; because it is copy-on-write, readers can iterate while
 * others add or remove entries.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final List<RegistryEntry> sessionEntries = new CopyOnWriteArrayList<>();
}
