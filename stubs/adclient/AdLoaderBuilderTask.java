// Stand-in for the Mobile Ads SDK's task that makes a native ad loader builder (a service: see README, stubs/).
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.MediationAdapterCreator;

/** execute(context, remote) returns a new AdLoaderBuilder for the ad unit. */
public final class AdLoaderBuilderTask {
    public final String adUnitId;

    public AdLoaderBuilderTask(ClientApiBroker clientApi, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object execute(Context context, boolean remote) {
        return new AdLoaderBuilder(adUnitId);
    }
}
