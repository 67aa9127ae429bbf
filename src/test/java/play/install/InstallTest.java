package play.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.play.core.install.InstallState;

import org.junit.Test;

public class InstallTest {

    @Test
    public void errorMessageNamesKnownCodes() {
        assertEquals("Install Error(-6): ERROR_INSTALL_NOT_ALLOWED (https://developer.android.com/reference/com/google/"
                        + "android/play/core/install/model/InstallErrorCode#ERROR_INSTALL_NOT_ALLOWED)",
                new InstallErrorException(-6).getMessage());
        assertEquals("Install Error(42): ", new InstallErrorException(42).getMessage());
        assertThrows(IllegalArgumentException.class, () -> new InstallErrorException(0));
    }

    @Test
    public void stateValueEqualsAnyStateWithSameValues() {
        InstallStateValue value = new InstallStateValue(11, 5L, 10L, 0, "app");
        InstallState other = new InstallState() {
            @Override public long bytesDownloaded() { return 5L; }
            @Override public int installErrorCode() { return 0; }
            @Override public int c() { return 11; }
            @Override public String packageName() { return "app"; }
            @Override public long totalBytesToDownload() { return 10L; }
        };
        assertEquals(value, other);
        assertEquals(value.hashCode(), new InstallStateValue(11, 5L, 10L, 0, "app").hashCode());
        assertNotEquals(value, new InstallStateValue(11, 5L, 10L, 0, "other"));
        assertNotEquals(value.hashCode(), new InstallStateValue(2, 5L, 10L, 0, "app").hashCode());
        assertEquals("InstallState{installStatus=11, bytesDownloaded=5, totalBytesToDownload=10, "
                + "installErrorCode=0, packageName=app}", value.toString());
        assertThrows(NullPointerException.class, () -> new InstallStateValue(11, 5L, 10L, 0, null));
    }
}
