// Stand-in for Play in-app update's AppUpdateManager (a service: see README, stubs/).
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.List;

/**
 * getAppUpdateInfo() answers the update info: no update, unless a test's switch updateAvailable (off by default)
 * offers a flexible one. startFlexibleUpdateFlowForResult(info, activity) starts the update flow for result 100;
 * registerListener/unregisterListener (un)register install-state listeners, push(state) tells them; completeUpdate()
 * completes the update.
 */
public final class AppUpdateManager {
    public static boolean updateAvailable;

    public final Context context;
    public final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    public boolean completed;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task getAppUpdateInfo() {
        return new Task(updateAvailable
                ? new AppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE, true, context.getPackageName())
                : new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, false, context.getPackageName()));
    }

    public void startFlexibleUpdateFlowForResult(AppUpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        // Request code fixed at 100 here; Play's startUpdateFlowForResult takes it from the
        // caller.
        activity.startActivityForResult(info.updateFlowIntent(AppUpdateOptions.defaultFlexibleOptions()), 100);
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public void push(InstallState state) {
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(state);
        }
    }

    public void completeUpdate() {
        // Only sets a flag; Play's completeUpdate installs the downloaded update and restarts the
        // app.
        completed = true;
    }

    /** The update-info task: addOnSuccessListener(listener) tells the listener its result on the main thread. */
    public static final class Task {
        public final AppUpdateInfo result;

        Task(AppUpdateInfo result) {
            this.result = result;
        }

        public void addOnSuccessListener(OnSuccessListener listener) {
            // Always reports success with the fixed result; Play's task may fail instead.
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
    }
}
