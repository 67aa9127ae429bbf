/*
 * Exercises ConnectionTracker under Robolectric against the shadow application, which records bind
 * and unbind calls and can be told to make them fail. Each test binds through the tracker and then
 * checks three things: its boundConnections map, the connections the shadow recorded, and the log
 * entries under the ConnectionTracker tag. The cases are a normal bind and unbind, a bind the
 * platform refuses, a bind to a package flagged as stopped, a repeated bind of an equal
 * connection, unbind calls that throw, and the shared instance.
 */
package net.melroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectionTracker tracker = new ConnectionTracker();
    /**
     * An explicit component in package com.example.svc. stoppedPackageIsRefused installs that
     * package with the stopped flag, and declareActionUnbindable matches the action named bind.
     */
    private final Intent intent = new Intent("bind").setComponent(new ComponentName("com.example.svc", "com.example.svc.Svc"));

    /** Connections with the same name are equal. */
    static final class Connection implements ServiceConnection {
        final String name;
        Connection(String name) { this.name = name; }
        @Override public void onServiceConnected(ComponentName component, IBinder service) {}
        @Override public void onServiceDisconnected(ComponentName component) {}
        /**
         * Equality by name lets duplicateIsWarned pass two distinct Connection objects that the
         * tracker must treat as one key.
         */
        @Override public boolean equals(Object o) { return o instanceof Connection && ((Connection) o).name.equals(name); }
        @Override public int hashCode() { return name.hashCode(); }
    }

    @Test
    public void bindTracksAndUnbindReleases() {
        Connection connection = new Connection("a");
        // Runnable::run as the executor runs any callback on the calling thread. bind returns true
        // here because the shadow accepts the binding.
        assertTrue(tracker.bind(app, "test", intent, connection, 1, Runnable::run));
        // The map holds each connection as both its own key and its value, so get must return the
        // very object passed in.
        assertSame(connection, tracker.boundConnections.get(connection));

        tracker.unbind(app, connection);
        assertTrue(tracker.boundConnections.isEmpty());
        // The shadow records the unbindService call, which shows that unbind reached the platform
        // and did not only clear the map.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
    }

    @Test
    public void failedBindIsRemoved() {
        // Makes bindService for this action return false, so the tracker must take back the entry
        // it added.
        shadowOf(app).declareActionUnbindable("bind");
        assertFalse(tracker.bind(app, "test", intent, new Connection("a"), 1, null));
        assertTrue(tracker.boundConnections.isEmpty());
    }

    @Test
    public void stoppedPackageIsRefused() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.svc";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.svc";
        info.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(info);

        assertFalse(tracker.bind(app, "test", intent, new Connection("a"), 1, null));
        assertTrue(tracker.boundConnections.isEmpty());
        // No binding reached the shadow, so the stopped-package check runs before bindService is
        // ever called.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        // The refusal must be the first log entry under the tracker's tag.
        assertEquals("Attempted to bind to a service in a STOPPED package.", ShadowLog.getLogsForTag("ConnectionTracker").get(0).msg);
    }

    @Test
    public void duplicateIsWarned() {
        tracker.bind(app, "test", intent, new Connection("a"), 1, null);
        // An equal but distinct connection. Binding it must log the duplicate warning as the first
        // entry for the tag.
        tracker.bind(app, "test", intent, new Connection("a"), 1, null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ConnectionTracker");
        assertTrue(logs.get(0).msg.startsWith("Duplicate binding with the same ServiceConnection"));
    }

    @Test
    public void unbindErrorsAreSwallowed() {
        Connection connection = new Connection("a");
        tracker.bind(app, "test", intent, connection, 1, null);
        // From here on, unbindService throws IllegalArgumentException. Both unbind calls must
        // still return normally, and the map must end empty.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        tracker.unbind(app, connection);
        tracker.unbind(app, connection);
        assertTrue(tracker.boundConnections.isEmpty());
    }

    @Test
    public void getInstanceIsOneInstance() {
        // Two calls must give the same object.
        assertSame(ConnectionTracker.getInstance(), ConnectionTracker.getInstance());
    }
}
