// Stand-in for the ads SDK's event listener interface (own code: see README, stubs/).
package events;

/** Takes an event. */
public interface Listener {
    void g(Object event);
}
