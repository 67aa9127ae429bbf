// Stand-in for the consent platform's info-update request (a service: see README, stubs/).
package l5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.f22;

import consent.ConsentUpdateListener;

/** Run on k1_2.c: marks the information up to date, then tells the success listener on the main thread. */
public final class j1_2 implements Runnable {
    public final k1_2 requester;
    public final ConsentUpdateListener onSuccess;

    public j1_2(k1_2 requester, Activity activity, f7.d_2 params, ConsentUpdateListener onSuccess, f22 onFailure) {
        this.requester = requester;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        f1_2 info = requester.a;
        synchronized (info.c) {
            info.updated = true;
            info.d = false;
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
