// Stand-in for the ads SDK's ID3 frame helpers that app.signal.DelegateAdapter uses (own code after the public ID3v2 specification: see README, stubs/).
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * ID3v2 frames (v2.2: 3-byte id and 24-bit size; v2.3: 4-byte id, 32-bit size, 2 flag bytes;
 * v2.4: as v2.3 with a synchsafe size). removeUnsynchronisation undoes the tag's unsynchronisation,
 * validateFrames checks that the frames fit the tag, decodeFrame cuts one frame (id and body).
 */
public final class b3_2 {
    private static final String TAG = "Id3Decoder";

    /** Turns every "FF 00" back into "FF" over size bytes from data's position, in place; gives the new size. */
    public static int removeUnsynchronisation(int size, md1 data) {
        return removeUnsynchronisation(data.data, data.position, size);
    }

    /** True when every frame from data's position has a valid id and fits before the limit; the position is kept. */
    public static boolean validateFrames(md1 data, int majorVersion, int frameHeaderSize, boolean plainFrameSize) {
        int start = data.position;
        try {
            while (data.limit - data.position >= frameHeaderSize) {
                // A zero byte where an id should start begins the padding, which ends the frames.
                if (data.data[data.position] == 0) {
                    return true;
                }
                Header header = readHeader(data, majorVersion, plainFrameSize);
                if (header == null || !validId(header.id)
                        || header.size < extraBytes(majorVersion, header.flags)
                        || header.size > data.limit - data.position) {
                    return false;
                }
                data.skipBytes(header.size);
            }
            return true;
        } finally {
            data.setPosition(start);
        }
    }

    /**
     * Cuts the frame at data's position and moves past it. Gives null (and moves on) for padding,
     * a frame the predicate declines, and a compressed or encrypted frame.
     */
    public static c3_2 decodeFrame(int majorVersion, md1 data, boolean plainFrameSize, int frameHeaderSize,
            Id3FramePredicate predicate) {
        if (data.data[data.position] == 0) {
            data.setPosition(data.limit);
            return null;
        }
        Header header = readHeader(data, majorVersion, plainFrameSize);
        if (header == null || header.size > data.limit - data.position) {
            x71.d(TAG, "Frame size exceeds remaining tag data");
            data.setPosition(data.limit);
            return null;
        }
        int end = data.position + header.size;
        if (predicate != null && !predicate.evaluate(majorVersion, header.id)) {
            data.setPosition(end);
            return null;
        }
        int flags = header.flags;
        boolean compressed = majorVersion == 3 ? (flags & 0x80) != 0 : majorVersion == 4 && (flags & 0x08) != 0;
        boolean encrypted = majorVersion == 3 ? (flags & 0x40) != 0 : majorVersion == 4 && (flags & 0x04) != 0;
        if (compressed || encrypted) {
            x71.d(TAG, "Skipping compressed or encrypted frame " + header.id);
            data.setPosition(end);
            return null;
        }
        // Grouping identity byte, and v2.4's data length indicator, come before the body.
        data.skipBytes(extraBytes(majorVersion, flags));
        byte[] body = new byte[end - data.position];
        data.readBytes(body, 0, body.length);
        if (majorVersion == 4 && (flags & 0x02) != 0) {
            body = Arrays.copyOf(body, removeUnsynchronisation(body, 0, body.length));
        }
        return new c3_2(header.id, body);
    }

    private static int removeUnsynchronisation(byte[] bytes, int start, int length) {
        int end = start + length;
        int out = start;
        for (int in = start; in < end; in++) {
            bytes[out++] = bytes[in];
            if ((bytes[in] & 0xFF) == 0xFF && in + 1 < end && bytes[in + 1] == 0) {
                in++;
            }
        }
        return out - start;
    }

    /** Bytes between the frame header and the body: grouping identity, v2.3 decompressed size, v2.4 data length. */
    private static int extraBytes(int majorVersion, int flags) {
        if (majorVersion == 3) {
            return ((flags & 0x20) != 0 ? 1 : 0) + ((flags & 0x80) != 0 ? 4 : 0);
        }
        if (majorVersion == 4) {
            return ((flags & 0x40) != 0 ? 1 : 0) + ((flags & 0x01) != 0 ? 4 : 0);
        }
        return 0;
    }

    private static boolean validId(String id) {
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (!(c >= 'A' && c <= 'Z') && !(c >= '0' && c <= '9')) {
                return false;
            }
        }
        return true;
    }

    /** Reads a frame header; null when a v2.4 size is not synchsafe (and plainFrameSize is off). */
    private static Header readHeader(md1 data, int majorVersion, boolean plainFrameSize) {
        byte[] id = new byte[majorVersion == 2 ? 3 : 4];
        data.readBytes(id, 0, id.length);
        int size;
        int flags = 0;
        if (majorVersion == 2) {
            size = data.readUnsignedInt24();
        } else {
            long raw = data.readUnsignedInt();
            flags = data.readUnsignedShort();
            if (majorVersion == 4 && !plainFrameSize) {
                if ((raw & 0x80808080L) != 0) {
                    return null;
                }
                raw = (raw >> 24 & 0x7F) << 21 | (raw >> 16 & 0x7F) << 14 | (raw >> 8 & 0x7F) << 7 | (raw & 0x7F);
            }
            if (raw > Integer.MAX_VALUE) {
                return null;
            }
            size = (int) raw;
        }
        return new Header(new String(id, StandardCharsets.ISO_8859_1), size, flags);
    }

    private static final class Header {
        final String id;
        final int size;
        final int flags;

        Header(String id, int size, int flags) {
            this.id = id;
            this.size = size;
            this.flags = flags;
        }
    }
}
