// Stand-in for the Mobile Ads SDK's initialisation callback (a service: see README, stubs/).
package com.google.android.gms.ads.initialization;

/** Told when the SDK has finished initialising. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
