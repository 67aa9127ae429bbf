// Stand-in for the ads client's app-event listener interface (own code over android.os.Binder: see README, stubs/).
package client;

import android.os.IInterface;

/** Receives app events as key and value; a binder interface. */
public interface WebViewBridge extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";

    void setKeyValue(String key, String value);
}
