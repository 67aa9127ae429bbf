// Stand-in for the ads SDK's injection provider interface (own code: see README, stubs/).
package inject;

/** Provides a value through get(). */
public interface Provider {
    Object get();
}
