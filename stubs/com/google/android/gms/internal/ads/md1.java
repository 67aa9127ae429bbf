// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (own code over java/android: see README, stubs/).
package com.google.android.gms.internal.ads;

/**
 * Bytes data read from position up to limit; multi-byte values are big-endian.
 */
public final class md1 {
    public byte[] data;
    public int position;
    public int limit;

    public md1(int size) {
        this(size, new byte[size]);
    }

    public md1(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    /** Sets the limit. */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    /** Sets the position. */
    public void setPosition(int position) {
        this.position = position;
    }

    /** Skips count bytes. */
    public void skipBytes(int count) {
        position += count;
    }

    /** Reads a signed 32-bit integer. */
    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    /** Reads a 32-bit synchsafe integer: four bytes of 7 bits each. */
    public int readSynchSafeInt() {
        int value = (data[position] & 0x7F) << 21 | (data[position + 1] & 0x7F) << 14 | (data[position + 2] & 0x7F) << 7 | (data[position + 3] & 0x7F);
        position += 4;
        return value;
    }

    /** Reads an unsigned byte. */
    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Reads an unsigned 24-bit integer. */
    public int readUnsignedInt24() {
        int value = (data[position] & 0xFF) << 16 | (data[position + 1] & 0xFF) << 8 | (data[position + 2] & 0xFF);
        position += 3;
        return value;
    }

    /** Reads an unsigned 16-bit integer. */
    public int readUnsignedShort() {
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }

    /** Reads an unsigned 32-bit integer. */
    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** Copies length bytes into target at offset. */
    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
