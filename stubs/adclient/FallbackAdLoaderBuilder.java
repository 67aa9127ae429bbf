// Stand-in for the Mobile Ads SDK's fallback loader builder (a service: see README, stubs/).
package adclient;

/** Builder of the FallbackAdLoader. */
public final class FallbackAdLoaderBuilder {
}
