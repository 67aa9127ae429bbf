// Stand-in for Play in-app update's component holder (a service: see README, stubs/).
package a7;

/** f: the app's one update component, made on first use. */
public final class d_2 {
    public static q_2 f;
}
