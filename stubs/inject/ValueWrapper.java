// Stand-in for the ads SDK's provided-value wrapper (own code: see README, stubs/).
package inject;

/** Wraps a provided value. */
public final class ValueWrapper {
    public final Value value;

    public ValueWrapper(Value value) {
        this.value = value;
    }
}
