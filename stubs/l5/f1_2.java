// Stand-in for the consent platform's ConsentInformation (a service: see README, stubs/).
package l5;

/**
 * The consent information: b its requester, c the lock of d (an update is running). Ads may be
 * requested once an update has run, unless a test's switch denyAds (off by default) is on.
 */
public final class f1_2 {
    public static boolean denyAds;

    public final k1_2 b = new k1_2(this);
    public final Object c = new Object();
    public boolean d;
    public boolean updated;

    public boolean canRequestAds() {
        return updated && !denyAds;
    }
}
