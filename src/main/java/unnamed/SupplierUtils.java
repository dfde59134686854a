package unnamed;

public final class SupplierUtils {
    /**
     * Returns a supplier that asks the delegate once, on its first get(), and then answers that value.
     */
    public static <T> ValueSupplier<T> memoize(ValueSupplier<T> delegate) {
        return new ValueSupplier<T>() {
            public volatile boolean computed;
            public T value;

            @Override
            public T get() {
                // Double-checked locking: the volatile computed flag is written after value, so a
                // thread that reads it as true also sees value.
                if (!this.computed) {
                    synchronized (this) {
                        if (!this.computed) {
                            // If the delegate throws, computed stays false and the next get calls
                            // the delegate again.
                            this.value = delegate.get();
                            this.computed = true;
                        }
                    }
                }
                return this.value;
            }
        };
    }
}
