// Stand-in for the compat helper that binds a service with an executor (own code over android.content.Context, API 29+: see README, stubs/).
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/** e binds the service, its connection callbacks running on the executor. */
public final class c1_2 {
    public static boolean e(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
