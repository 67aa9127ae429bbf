// Stand-in for AndroidX Fragment (own small code over android.app/android.view): see README, stubs/.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A piece of screen whose view the FragmentManager makes with onCreateView and attaches to a container. */
public class Fragment {
    /** The host, set when the fragment is attached; its mActivity is the activity. */
    public FragmentHostCallback mHost;
    /** The view made by onCreateView while the fragment is attached. */
    View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The context: the host activity, or null before the fragment is attached. */
    public final Context getContext() {
        return mHost == null ? null : mHost.mActivity;
    }

    /** The host activity, or null before the fragment is attached. */
    public final FragmentActivity getActivity() {
        return mHost == null ? null : (FragmentActivity) mHost.mActivity;
    }

    public void startActivity(Intent intent) {
        // Unattached, this throws NullPointerException here; AndroidX throws IllegalStateException
        // for a fragment not attached to an activity.
        mHost.mActivity.startActivity(intent);
    }
}
