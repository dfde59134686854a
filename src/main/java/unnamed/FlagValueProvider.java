/*
 * Shared source that reads its flag value through SingletonSupplier on every call.
 */
package unnamed;

public final class FlagValueProvider implements FlagValueSource {
    public static final FlagValueSource instance = new FlagValueProvider();

    @Override
    public final Object getFlagValue() {
        return SingletonSupplier.instance.provider.get().value();
    }
}
