// Stand-in for the ads SDK's internal l0 (not served): the null checks, comparison and equality
// that this app's code calls.
package com.google.android.gms.internal.ads;

public final class l0 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Checks a value that an expression gave. */
    public static void d(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    /** Checks a parameter. */
    public static void e(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static int g(int first, int second) {
        return Integer.compare(first, second);
    }
}
