/*
 * Stateless; toString always returns text containing a literal null.
 */
package unnamed;

public final class CompletedWithCancellation {
    @Override
    public String toString() {
        return "CompletedWithCancellation[" + null + ']';
    }
}
