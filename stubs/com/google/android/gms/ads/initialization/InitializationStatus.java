// Stand-in for the Mobile Ads SDK's initialisation status (a service: see README, stubs/).
package com.google.android.gms.ads.initialization;

/** What OnInitializationCompleteListener is told; no caller reads the adapters' states. */
public interface InitializationStatus {
}
