// Stand-in for the Kotlin runtime's default platform strategy (own code: see README, stubs/).
package strategy;

/** The default strategy. */
public class DefaultStrategy implements Strategy {
}
