// Stand-in for AndroidX FragmentHostCallback (own small code over android.app): see README, stubs/.
package androidx.fragment.app;

import android.app.Activity;

/** The host of an activity's fragments. */
public class u_2 {
    /** The activity. */
    public final Activity f;

    public u_2(Activity f) {
        this.f = f;
    }
}
