// Stand-in for the Mobile Ads SDK's fallback loader (a service: see README, stubs/).
package adclient;

import g4.d0_2;

/** The loader used when building failed: it has no listener, so its requests deliver nothing. */
public final class FallbackAdLoader extends d0_2 {
    public FallbackAdLoader(FallbackAdLoaderBuilder builder) {
        super(null);
    }
}
