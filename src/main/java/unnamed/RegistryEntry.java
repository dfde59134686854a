/*
 * Pairs a session's EntryKey with the Handler whose release is called for it; both are fixed at
 * construction.
 */
package unnamed;

/**
 * A session entry: the key it is found by and the handler that is released for it.
 */
public class RegistryEntry {
    public final EntryKey key;
    public final Handler handler;

    public RegistryEntry(EntryKey key, Handler handler) {
        this.key = key;
        this.handler = handler;
    }

    public interface Handler {
        void release();
    }
}
