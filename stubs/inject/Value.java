// Stand-in for an injected value of the ads SDK (own code: see README, stubs/).
package inject;

/** A value that can be provided. */
public class Value {
}
