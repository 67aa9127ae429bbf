// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (own code over java/android: see README, stubs/).
package com.google.android.gms.internal.ads;

import java.io.EOFException;

/**
 * Input over a byte array with a peek position f: E peeks bytes into a buffer, g skips bytes
 * ahead; both move f. Setting f to 0 rewinds the peek.
 */
public final class s_2 {
    public final byte[] data;
    public int f;

    public s_2(byte[] data) {
        this.data = data;
    }

    /** Peeks length bytes into target at offset; false only when allowed and the input has ended. */
    public boolean E(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws EOFException {
        if (!available(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, f, target, offset, length);
        f += length;
        return true;
    }

    /** Moves the peek position length bytes on; false only when allowed and the input has ended. */
    public boolean g(int length, boolean allowEndOfInput) throws EOFException {
        if (!available(length, allowEndOfInput)) {
            return false;
        }
        f += length;
        return true;
    }

    private boolean available(int length, boolean allowEndOfInput) throws EOFException {
        if (f + length <= data.length) {
            return true;
        }
        if (allowEndOfInput && f == data.length) {
            return false;
        }
        throw new EOFException();
    }
}
