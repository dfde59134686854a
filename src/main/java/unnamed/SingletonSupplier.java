package unnamed;

/**
 * Exposes one shared FlagValues supplier; get delegates to the provider SupplierUtils.memoize
 * builds around FlagValuesFactory.
 */
public final class SingletonSupplier implements ValueSupplier<FlagValues> {
    public static final SingletonSupplier instance = new SingletonSupplier();
    public final ValueSupplier<FlagValues> provider = SupplierUtils.memoize(new com.google.android.gms.internal.measurement.n<>(new FlagValuesFactory()));

    @Override
    public final FlagValues get() {
        return this.provider.get();
    }
}
