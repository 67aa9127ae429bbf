// Stand-in for Material SnackbarManager (own small code over android.os.Handler): see README, stubs/.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * The snackbar queue: the current (c) and the next (d) record, read and written under a. A shown record with a
 * finite duration is dismissed when its timeout message on b fires; a dismissed current one makes the next current.
 */
public final class g_2 {

    /** A snackbar as the manager sees it. */
    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    /** A queued snackbar: its callback (a) and duration (b: -2 indefinite, -1 short, 0 long, else ms). */
    public static final class c_2 {
        public final WeakReference<b_2> a;
        public int b;

        public c_2(int duration, b_2 callback) {
            this.a = new WeakReference<>(callback);
            this.b = duration;
        }
    }

    private static final int MSG_TIMEOUT = 0;
    private static g_2 instance;

    public final Object a = new Object();
    public c_2 c;
    public c_2 d;
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != MSG_TIMEOUT) {
            return false;
        }
        c_2 record = (c_2) message.obj;
        synchronized (g_2.this.a) {
            if (c == record || d == record) {
                a(record, 2);
            }
        }
        return true;
    });

    public static g_2 b() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** Whether the callback is the current snackbar's. */
    public boolean c(b_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** Schedules the record's timeout, unless it is indefinite. */
    public void d(c_2 record) {
        if (record.b == -2) {
            return;
        }
        int duration = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, MSG_TIMEOUT, record), duration);
    }

    /** Dismisses the record's snackbar with the event; false when its callback is gone. */
    public boolean a(c_2 record, int event) {
        b_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Called when a snackbar is on screen: starts its timeout. */
    void onShown(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                d(c);
            }
        }
    }

    /** Called when a snackbar left the screen: the next one, if any, becomes current and is shown. */
    void onDismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                if (d != null) {
                    c = d;
                    d = null;
                    b_2 next = c.a.get();
                    if (next != null) {
                        next.show();
                    } else {
                        c = null;
                    }
                }
            } else if (d != null && d.a.get() == callback) {
                d = null;
            }
        }
    }

    /** Dismisses the callback's snackbar, current or next, with the event; false when it is neither. */
    boolean dismiss(b_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                return a(c, event);
            }
            if (d != null && d.a.get() == callback) {
                return a(d, event);
            }
            return false;
        }
    }
}
