// Stand-in for the native templates' style set (a service: see README, stubs/).
package adstyles;

/** The default style of a native template. */
public final class AdStyles {
}
