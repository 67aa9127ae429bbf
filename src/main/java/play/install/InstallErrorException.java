/*
 * An exception carrying a Status whose code is an install error code and whose message comes from
 * describe.
 */
package play.install;

import api.StatusException;

import codes.InstallErrorCodes;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

public final class InstallErrorException extends StatusException {
    public InstallErrorException(int errorCode) {
        super(new Status(errorCode, describe(errorCode)));
        // The check comes after super, which must run first, so a code of 0 still throws
        // IllegalArgumentException before the object reaches the caller.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static String describe(int errorCode) {
        String nameAndLink = "";
        // A code absent from either map gets an empty text after the colon; the number is
        // formatted with the default locale.
        if (InstallErrorCodes.names.containsKey(errorCode) && InstallErrorCodes.anchors.containsKey(errorCode)) {
            nameAndLink = InstallErrorCodes.names.get(errorCode) + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#" + InstallErrorCodes.anchors.get(errorCode) + ")";
        }

        return String.format(Locale.getDefault(), "Install Error(%d): %s", errorCode, nameAndLink);
    }
}
