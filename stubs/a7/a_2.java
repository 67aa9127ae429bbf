// Stand-in for Play in-app update's AppUpdateInfo (a service: see README, stubs/).
package a7;

import android.content.Intent;
import android.net.Uri;

/** a = availability (1 none, 2 available); a(options) = the update flow's intent, or null if that type is not allowed. */
public final class a_2 {
    public final int a;
    public final boolean flexibleAllowed;
    public final String packageName;

    public a_2(int availability, boolean flexibleAllowed, String packageName) {
        this.a = availability;
        this.flexibleAllowed = flexibleAllowed;
        this.packageName = packageName;
    }

    public Intent a(c_2 options) {
        if (options.type == 0 && flexibleAllowed) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        return null;
    }
}
