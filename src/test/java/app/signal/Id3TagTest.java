/*
 * Builds ID3v2 tags byte by byte with tag, frame, bytes and cat, wraps them in s_2 and passes them
 * to DelegateAdapter.readId3Tag. The tests then check the frames in the returned g10 and how far
 * the input was peeked. The second argument of readId3Tag is either null or a lambda over a tag's
 * major version and frame id. The only shared state is the Id3Decoder log, read through ShadowLog.
 */
package app.signal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.g10;
import com.google.android.gms.internal.ads.s_2;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** DelegateAdapter.readId3Tag over ID3v2 tags built here after the public ID3v2 format. */
@RunWith(RobolectricTestRunner.class)
public class Id3TagTest {

    @Test
    public void readsFramesOfFirstTagAndPeeksPastAllTags() throws Exception {
        byte[] artist = new byte[200]; // 200 written as a plain int: only the v2.4 fallback reads it
        // The first tag is v2.4 and the second v2.3; only the first tag's frames are returned.
        byte[] first = tag(4, 0, cat(frame("TIT2", bytes("Song")), frame("TPE1", artist)));
        byte[] second = tag(3, 0, frame("TALB", bytes("Album")));
        // s_2 exposes peekPosition, which shows how far the reader looked ahead.
        s_2 input = new s_2(cat(first, second, bytes("AUDIO")));

        g10 metadata = new DelegateAdapter().readId3Tag(input, null);

        assertEquals(2, metadata.frames.size());
        assertEquals("TIT2", metadata.frames.get(0).id);
        assertArrayEquals(bytes("Song"), metadata.frames.get(0).body);
        assertEquals("TPE1", metadata.frames.get(1).id);
        assertArrayEquals(artist, metadata.frames.get(1).body);
        // Peeking stops right after the last tag, at the first audio byte.
        assertEquals(first.length + second.length, input.peekPosition);
    }

    @Test
    public void v23UnsynchronisedTagIsRestored() throws Exception {
        // Stored "A FF 00 E0" is "A FF E0" once unsynchronisation is undone; the frame size counts the latter.
        byte[] stored = cat(bytes("COMM"), new byte[] {0, 0, 0, 3, 0, 0, 'A', (byte) 0xFF, 0, (byte) 0xE0});
        // 0x80 in the header flags byte is ID3v2's unsynchronisation flag.
        byte[] tag = tag(3, 0x80, stored);
        s_2 input = new s_2(tag);

        // The lambda accepts every frame of a v2.3 tag.
        g10 metadata = new DelegateAdapter().readId3Tag(input, (version, id) -> version == 3);

        assertEquals("COMM", metadata.frames.get(0).id);
        assertArrayEquals(new byte[] {'A', (byte) 0xFF, (byte) 0xE0}, metadata.frames.get(0).body);
        assertEquals(tag.length, input.peekPosition);
    }

    @Test
    public void inputWithoutId3GivesNullAndPeekAtStart() throws Exception {
        // Without "ID3" at the start the result is null and nothing is peeked.
        s_2 input = new s_2(bytes("RIFF0000WAVEfmt data"));
        assertNull(new DelegateAdapter().readId3Tag(input, null));
        assertEquals(0, input.peekPosition);
    }

    @Test
    public void unsupportedTagsAreLoggedAndSkipped() throws Exception {
        // The frame claims 50 bytes of body but only 5 follow, so the tag cannot validate.
        byte[] tooLong = cat(bytes("TIT2"), new byte[] {0, 0, 0, 50, 0, 0}, bytes("short"));
        // A v2.2 tag with header flag 0x40, a tag of major version 5 and a v2.3 tag with an
        // overlong frame; each must still be peeked to its end.
        byte[][] tags = {
                tag(2, 0x40, cat(bytes("TT2"), new byte[] {0, 0, 1, 'x'})),
                tag(5, 0, frame("TIT2", bytes("x"))),
                tag(3, 0, tooLong)};
        for (byte[] tag : tags) {
            s_2 input = new s_2(tag);
            assertNull(new DelegateAdapter().readId3Tag(input, null));
            assertEquals(tag.length, input.peekPosition);
        }
        // All three skip reasons must appear in the Id3Decoder log.
        String logs = ShadowLog.getLogsForTag("Id3Decoder").toString();
        assertTrue(logs, logs.contains("Skipped ID3 tag with majorVersion=2 and undefined compression scheme"));
        assertTrue(logs, logs.contains("Skipped ID3 tag with unsupported majorVersion=5"));
        assertTrue(logs, logs.contains("Failed to validate ID3 tag with majorVersion=3"));
    }

    /** A 10-byte ID3v2 header (synchsafe size) followed by the frames. */
    private static byte[] tag(int version, int flags, byte[] frames) {
        // The size is synchsafe, seven bits per byte with the top bit clear, e.g. 200 bytes gives
        // 0, 0, 1, 72 since 200 = 128 + 72.
        int n = frames.length;
        // Header layout: "ID3", major version, revision 0, flags, then the four size bytes.
        byte[] header = {'I', 'D', '3', (byte) version, 0, (byte) flags,
                (byte) (n >> 21 & 0x7F), (byte) (n >> 14 & 0x7F), (byte) (n >> 7 & 0x7F), (byte) (n & 0x7F)};
        return cat(header, frames);
    }

    /** A v2.3/v2.4 frame: id, size as a plain int (synchsafe too below 128), two flag bytes, body. */
    private static byte[] frame(String id, byte[] body) {
        int n = body.length;
        // The size is written as a big-endian int, e.g. 200 gives 0, 0, 0, 0xC8, whose high bit
        // makes it invalid as synchsafe.
        return cat(bytes(id), new byte[] {(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, new byte[2], body);
    }

    private static byte[] bytes(String s) {
        // ISO_8859_1 gives one byte per char, so sizes equal string lengths.
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] cat(byte[]... parts) {
        // ByteArrayOutputStream's write(byte[], int, int) declares no IOException, so no try is
        // needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
