/*
 * Wraps Context.bindService and unbindService, recording each bound ServiceConnection in
 * boundConnections so that unbinding goes through the recorded entry and then clears it.
 * InternalServiceConnection instances bypass the map in both directions. One shared tracker comes
 * from getInstance, and the concurrent map lets different threads bind and unbind through it.
 * Binding is refused when the system marks the target package as stopped.
 */
package net.melroro;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import common.InternalServiceConnection;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import wrapper.PackageWrappers;

public final class ConnectionTracker {
    public static final Object LOCK = new Object();
    public static volatile ConnectionTracker instance = null;
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> boundConnections;

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        ServiceConnection tracked;
        // Untracked or internal connections are unbound directly. The swallowed exceptions turn
        // unbinding an already unbound connection into a no-op instead of a crash.
        if ((serviceConnection instanceof InternalServiceConnection) || !this.boundConnections.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
            }
        } else {

            try {
                tracked = this.boundConnections.get(serviceConnection);
                try {
                    context.unbindService(tracked);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
                }
            } finally {
                // This runs in finally so the entry is dropped even when unbindService throws an
                // exception not caught above.
                this.boundConnections.remove(serviceConnection);
            }
        }
    }

    public ConnectionTracker() {
        this.boundConnections = new ConcurrentHashMap<>();
    }


    public final boolean bind(Context context, String caller, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            // The result of this comparison is not used
            "com.google.android.gms".equals(packageName);
            try {
                // An unknown package is ignored here, and binding still goes ahead.
                ApplicationInfo applicationInfo = PackageWrappers.of(context).applicationInfo(0, packageName);
                // Binding to a stopped package returns false without calling bindService.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (!(serviceConnection instanceof InternalServiceConnection)) {
            // Keys match by equals and each maps to itself, so the warning fires only when a
            // different but equal connection object is already tracked.
            ServiceConnection previous = this.boundConnections.putIfAbsent(serviceConnection, serviceConnection);
            if (previous != null && serviceConnection != previous) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, caller, intent.getAction()));
            }
            boolean bindService = false;
            try {
                // The Executor overload exists only from Android Q. Below that, or with a null
                // executor, the three-argument form delivers callbacks on the main thread.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || executor == null) {
                    bindService = context.bindService(intent, serviceConnection, flags);
                } else {
                    bindService = context.bindService(intent, flags, executor, serviceConnection);
                }
                return bindService;
            } finally {
                // This runs both when bindService returns false and when it throws, so a failed
                // bind leaves no tracked entry. The two-argument remove deletes the entry only if
                // it is still mapped to this connection.
                if (!bindService) {
                    this.boundConnections.remove(serviceConnection, serviceConnection);
                }
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || executor == null) {
            return context.bindService(intent, serviceConnection, flags);
        } else {
            return context.bindService(intent, flags, executor, serviceConnection);
        }
    }

    public static ConnectionTracker getInstance() {
        // Double-checked locking: the volatile field makes a fully built tracker visible, and LOCK
        // keeps two threads from each creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }
}
