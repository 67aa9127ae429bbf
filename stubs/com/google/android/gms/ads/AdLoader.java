// Stand-in for the Mobile Ads SDK's AdLoader (a service: see README, stubs/).
package com.google.android.gms.ads;

import android.content.Context;

import g4.d0_2;

/** loadAd(request) sends the request to the loader service. */
public final class AdLoader {
    public final d0_2 service;

    public AdLoader(Context context, d0_2 service) {
        this.service = service;
    }

    public void loadAd(AdRequest request) {
        service.a(request);
    }
}
