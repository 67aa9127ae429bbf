package play.install;

import api.StatusException;

import codes.InstallErrorCodes;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

public final class InstallErrorException extends StatusException {
    public InstallErrorException(int i) {
        super(new Status(i, describe(i)));
        // This check runs after super(), so describe is still evaluated for 0 before the exception
        // is thrown.
        if (i == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static String describe(int i) {
        Locale locale = Locale.getDefault();
        Object[] objArr = new Object[2];
        objArr[0] = i;
        String str = "";
        // The name and link are added only when both maps know the code; otherwise nothing follows
        // the colon.
        if (InstallErrorCodes.names.containsKey(i) && InstallErrorCodes.anchors.containsKey(i)) {
            str = ((String) InstallErrorCodes.names.get(i)) + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#" + ((String) InstallErrorCodes.anchors.get(i)) + ")";
        }

        objArr[1]=str;

        return String.format(locale, "Install Error(%d): %s",objArr);
    }
}
