// Stand-in for the ads client's app-event listener interface (own code over android.os.Binder: see README, stubs/).
package client;

import android.os.IInterface;

/** Receives app events as a name and its info; a binder interface. */
public interface AppEventListener extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";

    void onAppEvent(String name, String info);
}
