// Stand-in for the Mobile Ads SDK's AdLoader (a service: see README, stubs/).
package com.google.android.gms.ads;

import android.content.Context;

import adclient.AdLoaderService;

/** loadAd(request) sends the request to the loader service. */
public final class AdLoader {
    public final AdLoaderService service;

    public AdLoader(Context context, AdLoaderService service) {
        this.service = service;
    }

    public void loadAd(AdRequest request) {
        service.loadAd(request);
    }
}
