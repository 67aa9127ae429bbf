// Stand-in for the Mobile Ads SDK's native ad loader builder (a service: see README, stubs/).
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.uw;

import g4.d0_2;

/** Collects the native ad listener; build() makes the loader service that serves it ads. */
public final class AdLoaderBuilder {
    public final String adUnitId;
    public uw listener;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(uw listener) throws RemoteException {
        this.listener = listener;
    }

    public d0_2 build() throws RemoteException {
        return new d0_2(listener);
    }
}
