/*
 * Checks SuppressedExceptionHelper: addSuppressed attaches the second throwable to the first as
 * its only suppressed exception and rejects null in either position, and defaultPlatformRandom
 * returns a FallbackThreadLocalRandom.
 */
package error.suppress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.random.FallbackThreadLocalRandom;

import org.junit.Test;

public class SuppressedExceptionHelperTest {
    private final SuppressedExceptionHelper helper = new SuppressedExceptionHelper();

    @Test
    public void addSuppressedRecordsSecondOnFirst() {
        Exception cause = new Exception("cause");
        Exception second = new IllegalStateException("second");
        helper.addSuppressed(cause, second);
        // assertArrayEquals also fixes the count and the order, so exactly one suppressed entry
        // must be recorded.
        assertArrayEquals(new Throwable[] {second}, cause.getSuppressed());
    }

    @Test
    public void nullArgumentsAreRejected() {
        // Each argument position is checked on its own, so a null in either one must be refused.
        assertThrows(NullPointerException.class, () -> helper.addSuppressed(null, new Exception()));
        assertThrows(NullPointerException.class, () -> helper.addSuppressed(new Exception(), null));
    }

    @Test
    public void defaultPlatformRandomIsTheFallback() {
        assertTrue(helper.defaultPlatformRandom() instanceof FallbackThreadLocalRandom);
    }
}
