// Stand-in for the ads SDK's precondition checks (own code: see README, stubs/).
package checks;

/** checkNotNull gives its argument, or throws NullPointerException for null. */
public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
