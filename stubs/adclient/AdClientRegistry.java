// Stand-in for the Mobile Ads SDK's client registry (a service: see README, stubs/).
package adclient;

/** Holds the one client API. */
public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final ClientApiBroker clientApi = new ClientApiBroker();
}
