/*
 * Carries a boolean and two binders across a Parcel in the SafeParcel format. The constructor
 * turns the first binder into an AppEventListener, and writeToParcel turns it back into a binder,
 * so a round trip keeps the same underlying IBinder. The flag and the second binder pass through
 * unchanged.
 */
package ads.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import client.AppEventListener;
import client.AppEventListenerProxy;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@Deprecated
public final class AppEventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();

    public final boolean flag;
    public final AppEventListener listener;
    public final IBinder secondaryBinder;

    public AppEventParcel(boolean flag, IBinder listenerBinder, IBinder secondaryBinder) {
        AppEventListener appEventListener;

        this.flag = flag;
        if (listenerBinder != null) {
            // queryLocalInterface gives a non-null object only when the binder lives in this
            // process and was registered under that descriptor; otherwise the proxy makes its
            // calls through the binder.
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface(
                "com.google.android.gms.ads.internal.client.IAppEventListener");
            // A local object that already implements AppEventListener is used directly. A remote
            // binder is wrapped in AppEventListenerProxy.
            appEventListener = queryLocalInterface instanceof AppEventListener ? (AppEventListener) queryLocalInterface : new AppEventListenerProxy(listenerBinder);
        } else {
            appEventListener = null;
        }

        this.listener = appEventListener;
        this.secondaryBinder = secondaryBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);

        SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
        AppEventListener listener = this.listener;
        // A null listener is written as a null binder, which the constructor's null branch turns
        // back into a null listener.
        SafeParcelWriter.writeBinder(parcel, 2, listener == null ? null : listener.asBinder());
        SafeParcelWriter.writeBinder(parcel, 3, this.secondaryBinder);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
