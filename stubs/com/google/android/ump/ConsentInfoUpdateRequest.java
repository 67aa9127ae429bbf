// Stand-in for the consent platform's info-update request (a service: see README, stubs/).
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Run on the requester's executor: marks the information up to date, then tells the success listener on the main thread. */
public final class ConsentInfoUpdateRequest implements Runnable {
    public final ConsentRequester requester;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;

    /**
     * Activity, parameters and failure listener are ignored; unlike UMP, the request never
     * contacts a server or fails.
     */
    public ConsentInfoUpdateRequest(ConsentRequester requester, Activity activity, ConsentRequestParameters params, ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess, ConsentFailureListener onFailure) {
        this.requester = requester;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        ConsentInformation info = requester.consentInformation;
        synchronized (info.lock) {
            info.updated = true;
            info.updateInProgress = false;
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
