// Stand-in for the consent platform's FormError (a service: see README, stubs/).
package consent;

/** A consent error: its code and message. */
public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
