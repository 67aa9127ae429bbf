// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (own code over java/android: see README, stubs/).
package com.google.android.gms.internal.ads;

/**
 * Bytes a read from position b up to limit c; multi-byte values are big-endian.
 */
public final class md1 {
    public byte[] a;
    public int b;
    public int c;

    public md1(int size) {
        this(size, new byte[size]);
    }

    public md1(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
    }

    /** Sets the limit. */
    public void d(int limit) {
        c = limit;
    }

    /** Sets the position. */
    public void e(int position) {
        b = position;
    }

    /** Skips count bytes. */
    public void f(int count) {
        b += count;
    }

    /** Reads a signed 32-bit integer. */
    public int i() {
        int value = (a[b] & 0xFF) << 24 | (a[b + 1] & 0xFF) << 16 | (a[b + 2] & 0xFF) << 8 | (a[b + 3] & 0xFF);
        b += 4;
        return value;
    }

    /** Reads a 32-bit synchsafe integer: four bytes of 7 bits each. */
    public int m() {
        int value = (a[b] & 0x7F) << 21 | (a[b + 1] & 0x7F) << 14 | (a[b + 2] & 0x7F) << 7 | (a[b + 3] & 0x7F);
        b += 4;
        return value;
    }

    /** Reads an unsigned byte. */
    public int n() {
        return a[b++] & 0xFF;
    }

    /** Reads an unsigned 24-bit integer. */
    public int o() {
        int value = (a[b] & 0xFF) << 16 | (a[b + 1] & 0xFF) << 8 | (a[b + 2] & 0xFF);
        b += 3;
        return value;
    }

    /** Reads an unsigned 16-bit integer. */
    public int readUnsignedShort() {
        int value = (a[b] & 0xFF) << 8 | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }

    /** Reads an unsigned 32-bit integer. */
    public long readUnsignedInt() {
        return i() & 0xFFFFFFFFL;
    }

    /** Copies length bytes into target at offset. */
    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }
}
