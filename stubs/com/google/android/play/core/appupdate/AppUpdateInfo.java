// Stand-in for Play in-app update's AppUpdateInfo (a service: see README, stubs/).
package com.google.android.play.core.appupdate;

import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.install.model.UpdateAvailability;

/** updateAvailability: an UpdateAvailability value; updateFlowIntent(options) = the update flow's intent, or null if that type is not allowed. */
public final class AppUpdateInfo {
    public final int updateAvailability;
    public final boolean flexibleAllowed;
    public final String packageName;

    public AppUpdateInfo(int availability, boolean flexibleAllowed, String packageName) {
        this.updateAvailability = availability;
        this.flexibleAllowed = flexibleAllowed;
        this.packageName = packageName;
    }

    public Intent updateFlowIntent(AppUpdateOptions options) {
        if (options.type == 0 && flexibleAllowed) {
            // A store-page intent here; Play starts its real flow through a pending intent.
            return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        return null;
    }
}
