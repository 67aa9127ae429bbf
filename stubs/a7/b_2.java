// Stand-in for Play in-app update's AppUpdateManager (a service: see README, stubs/).
package a7;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.List;

import e7.a_2;

/**
 * d() answers the update info: no update, unless a test's switch updateAvailable (off by default)
 * offers a flexible one. b(info, activity) starts the update flow for result 100; e/a (un)register
 * install-state listeners, push(state) tells them; open() completes the update.
 */
public final class b_2 {
    public static boolean updateAvailable;

    public final Context context;
    public final List<a_2> listeners = new ArrayList<>();
    public boolean completed;

    public b_2(Context context) {
        this.context = context;
    }

    public Task d() {
        return new Task(updateAvailable
                ? new a7.a_2(2, true, context.getPackageName())
                : new a7.a_2(1, false, context.getPackageName()));
    }

    public void b(a7.a_2 info, Activity activity) throws IntentSender.SendIntentException {
        activity.startActivityForResult(info.a(c_2.c()), 100);
    }

    public void e(a_2 listener) {
        listeners.add(listener);
    }

    public void a(a_2 listener) {
        listeners.remove(listener);
    }

    public void push(InstallState state) {
        for (a_2 listener : new ArrayList<>(listeners)) {
            listener.a(state);
        }
    }

    public void open() {
        completed = true;
    }

    /** The update-info task: l(listener) tells the listener its result on the main thread. */
    public static final class Task {
        public final a7.a_2 result;

        Task(a7.a_2 result) {
            this.result = result;
        }

        public void l(r5.e listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.b(result));
        }
    }
}
