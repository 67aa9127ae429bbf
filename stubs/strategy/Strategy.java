// Stand-in for the Kotlin runtime's platform strategy type (own code: see README, stubs/).
package strategy;

/** A platform strategy (no member is called). */
public interface Strategy {
}
