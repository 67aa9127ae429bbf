// Stand-in for the consent platform's FormError (a service: see README, stubs/).
package com.google.android.ump;

/** A consent error: its code and message. */
public final class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
