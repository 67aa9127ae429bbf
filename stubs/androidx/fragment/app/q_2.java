// Stand-in for AndroidX FragmentActivity (own small code over android.app.Activity): see README, stubs/.
package androidx.fragment.app;

import android.app.Activity;

/** An activity that hosts fragments through its FragmentManager. */
public class q_2 extends Activity {
    private y fragmentManager;

    public y getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new y(new u_2(this));
        }
        return fragmentManager;
    }
}
