// Stand-in for the consent platform's ConsentForm, only its form-dismissed listener (a service: see README, stubs/).
package com.google.android.ump;

/** The consent form's listener. */
public interface ConsentForm {
    /** Told when the consent form closes; formError is null when it closed without an error. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
