// Stand-in for the ads SDK's injection provider interface (own code: see README, stubs/).
package inject;

/** Provides a value through d(). */
public interface Sink {
    Object d();
}
