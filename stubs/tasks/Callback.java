// Stand-in for the ads SDK's post-delivery callback (own code: see README, stubs/).
package tasks;

/** Runs after a response has been delivered. */
public interface Callback extends Runnable {
}
