// Stand-in for AndroidX Fragment (own small code over android.app/android.view): see README, stubs/.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A piece of screen whose view the FragmentManager (y) makes with onCreateView and attaches to a container. */
public class Fragment {
    /** The host, set when the fragment is attached; its f is the activity. */
    public u_2 y;
    /** The view made by onCreateView while the fragment is attached. */
    View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The context: the host activity, or null before the fragment is attached. */
    public final Context K() {
        return y == null ? null : y.f;
    }

    /** The host activity, or null before the fragment is attached. */
    public final q_2 j() {
        return y == null ? null : (q_2) y.f;
    }

    public void startActivity(Intent intent) {
        y.f.startActivity(intent);
    }
}
