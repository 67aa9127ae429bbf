// Stand-in for Material SnackbarManager (own small code over android.os.Handler): see README, stubs/.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * The snackbar queue: the current and the next record, read and written under lock. A shown record with a
 * finite duration is dismissed when its timeout message on handler fires; a dismissed current one makes the next current.
 */
public final class SnackbarManager {

    /** A snackbar as the manager sees it. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    /** A queued snackbar: its callback and duration (-2 indefinite, -1 short, 0 long, else ms). */
    public static final class SnackbarRecord {
        public final WeakReference<Callback> callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }
    }

    private static final int MSG_TIMEOUT = 0;
    private static SnackbarManager instance;

    public final Object lock = new Object();
    /**
     * Records enter only through these public fields here, while Material's manager keeps them
     * private and adds a snackbar through its show(duration, callback).
     */
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != MSG_TIMEOUT) {
            return false;
        }
        SnackbarRecord record = (SnackbarRecord) message.obj;
        synchronized (SnackbarManager.this.lock) {
            if (currentSnackbar == record || nextSnackbar == record) {
                cancelSnackbarLocked(record, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT);
            }
        }
        return true;
    });

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Whether the callback is the current snackbar's. */
    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && callback != null && currentSnackbar.callback.get() == callback;
    }

    /** Schedules the record's timeout, unless it is indefinite. */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == BaseTransientBottomBar.LENGTH_INDEFINITE) {
            return;
        }
        int duration = record.duration > 0 ? record.duration : record.duration == BaseTransientBottomBar.LENGTH_SHORT ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), duration);
    }

    /** Dismisses the record's snackbar with the event; false when its callback is gone. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        Callback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Called when a snackbar is on screen: starts its timeout. */
    void onShown(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    /** Called when a snackbar left the screen: the next one, if any, becomes current and is shown. */
    void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                if (nextSnackbar != null) {
                    currentSnackbar = nextSnackbar;
                    nextSnackbar = null;
                    Callback next = currentSnackbar.callback.get();
                    if (next != null) {
                        next.show();
                    } else {
                        currentSnackbar = null;
                    }
                }
            } else if (nextSnackbar != null && nextSnackbar.callback.get() == callback) {
                nextSnackbar = null;
            }
        }
    }

    /** Dismisses the callback's snackbar, current or next, with the event; false when it is neither. */
    boolean dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                return cancelSnackbarLocked(currentSnackbar, event);
            }
            if (nextSnackbar != null && nextSnackbar.callback.get() == callback) {
                return cancelSnackbarLocked(nextSnackbar, event);
            }
            return false;
        }
    }
}
