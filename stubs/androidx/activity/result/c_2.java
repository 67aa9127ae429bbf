// Stand-in for the Mobile Ads SDK's full-screen content callback (a service: see README, stubs/).
package androidx.activity.result;

/** a() is called when the full-screen ad is dismissed. */
public abstract class c_2 {
    public abstract void a();
}
