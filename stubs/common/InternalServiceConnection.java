// Stand-in for Play services' internal service connection type (own code over android.content: see README, stubs/).
package common;

import android.content.ServiceConnection;

/** A connection that ConnectionTracker binds and unbinds without tracking it. */
public interface InternalServiceConnection extends ServiceConnection {
}
