package unnamed;

/**
 * Returns the value provided through SingletonSupplier.instance.
 */
public final class FlagSupplier implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new FlagSupplier();

  @Override
  public final Object get() {
    return SingletonSupplier.instance.get().value();
  }
}
