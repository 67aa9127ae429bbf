// Stand-in for the Mobile Ads SDK's fallback loader (a service: see README, stubs/).
package adclient;

/** The loader used when building failed: it has no listener, so its requests deliver nothing. */
public final class FallbackAdLoader extends AdLoaderService {
    public FallbackAdLoader(FallbackAdLoaderBuilder builder) {
        super(null);
    }
}
