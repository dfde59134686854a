/*
 * A single, eagerly created instance exposes Registry.INSTANCE as flagStore, so both names reach
 * the same registry.
 */
package unnamed;

/**
 * The ads client's shared parts; its flag store is the registry of flag values.
 */
public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final Registry flagStore = Registry.INSTANCE;
}
