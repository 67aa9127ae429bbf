// Stand-in for the Kotlin runtime's intrinsic checks (own code: see README, stubs/).
package runtime;

/** Null checks of parameters and values, and null-safe equality. */
public final class RuntimeChecks {
    /** Rejects a null parameter with NullPointerException naming it. */
    public static void paramNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Rejects a null value with NullPointerException naming the expression. */
    public static void valueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
