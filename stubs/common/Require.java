// Stand-in for Play services' precondition checks (own code: see README, stubs/).
package common;

/** notNull gives its argument, or throws NullPointerException for null. */
public final class Require {
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
