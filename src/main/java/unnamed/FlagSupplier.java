package unnamed;

/**
 * Returns the value provided through FlagHolder.instance.
 */
public final class FlagSupplier implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new FlagSupplier();

  @Override
  public final Object get() {
    TypedFlag<Long> k = FlagDefinitions.longFlag;
    return FlagHolder.instance.provide().value();
  }
}
