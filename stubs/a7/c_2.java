// Stand-in for Play in-app update's AppUpdateOptions (a service: see README, stubs/).
package a7;

/** c() = the options of a flexible update (type 0). */
public final class c_2 {
    public final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 c() {
        return new c_2(0);
    }
}
