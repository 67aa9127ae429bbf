// Stand-in for the Mobile Ads SDK's client API (a service: see README, stubs/).
package adclient;

/** The client API the loader builders are made through. */
public final class ClientApiBroker {
}
