// Stand-in for the ads client's signal result type (a service: see README, stubs/).
package client;

/** The result of collecting a signal. */
public class SignalResult {
}
