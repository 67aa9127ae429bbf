// Stand-in for the ads client's app-event listener stub (own code over android.os.Binder: see README, stubs/).
package client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

/** Local side of AppEventListener: answers queryLocalInterface with itself and takes transactions. */
public abstract class AppEventListenerStub extends Binder implements AppEventListener {
    public AppEventListenerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != FIRST_CALL_TRANSACTION) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        onAppEvent(data.readString(), data.readString());
        return true;
    }
}
