// Stand-in for the consent platform's entry point (a service: see README, stubs/).
package l5;

import android.content.Context;

/** a(context).b() gives the consent information. */
public final class u_2 {
    public static u_2 a(Context context) {
        return new u_2();
    }

    public f1_2 b() {
        return new f1_2();
    }
}
