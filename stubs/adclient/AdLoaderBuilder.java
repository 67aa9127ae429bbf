// Stand-in for the Mobile Ads SDK's native ad loader builder (a service: see README, stubs/).
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;

/** Collects the native ad listener; build() makes the loader service that serves it ads. */
public final class AdLoaderBuilder {
    public final String adUnitId;
    public NativeAdListenerWrapper listener;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    public AdLoaderService build() throws RemoteException {
        return new AdLoaderService(listener);
    }
}
