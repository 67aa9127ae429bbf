// Stand-in for the ads client's app-event listener proxy (own code over android.os.Binder: see README, stubs/).
package client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Remote side of WebViewBridge: sends each event through the binder. */
public final class WebViewBridgeProxy implements WebViewBridge {
    private final IBinder remote;

    public WebViewBridgeProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void setKeyValue(String key, String value) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(key);
            data.writeString(value);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
