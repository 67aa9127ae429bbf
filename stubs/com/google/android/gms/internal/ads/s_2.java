// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (own code over java/android: see README, stubs/).
package com.google.android.gms.internal.ads;

import java.io.EOFException;

/**
 * Input over a byte array with a peek position peekPosition: peekFully peeks bytes into a buffer,
 * advancePeekPosition skips bytes ahead; both move peekPosition. Setting peekPosition to 0 rewinds
 * the peek.
 */
public final class s_2 {
    public final byte[] data;
    public int peekPosition;

    public s_2(byte[] data) {
        this.data = data;
    }

    /** Peeks length bytes into target at offset; false only when allowed and the input has ended. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws EOFException {
        if (!available(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    /** Moves the peek position length bytes on; false only when allowed and the input has ended. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws EOFException {
        if (!available(length, allowEndOfInput)) {
            return false;
        }
        peekPosition += length;
        return true;
    }

    private boolean available(int length, boolean allowEndOfInput) throws EOFException {
        if (peekPosition + length <= data.length) {
            return true;
        }
        if (allowEndOfInput && peekPosition == data.length) {
            return false;
        }
        throw new EOFException();
    }
}
