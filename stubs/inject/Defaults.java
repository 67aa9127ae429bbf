// Stand-in for the ads SDK's default injected value (own code: see README, stubs/).
package inject;

/** The default value. */
public final class Defaults {
    public static final Value instance = new Value();
}
