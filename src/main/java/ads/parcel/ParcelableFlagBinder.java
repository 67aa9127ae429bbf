/*
 * Holds a boolean flag and an IBinder and writes them as SafeParcel fields 1 and 2.
 * ParcelableFlagBinderCreator reads them back by those ids, skips any other field, and uses false
 * and null as defaults.
 */
package ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableFlagBinder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableFlagBinder> CREATOR = new ParcelableFlagBinderCreator();

    public final boolean flag;
    public final IBinder binder;

    public ParcelableFlagBinder(boolean flag, IBinder binder) {
        this.flag      = flag;
        this.binder    = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header start is kept so that finishObjectHeader can fill in the object's total
        // length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
        SafeParcelWriter.writeBinder(parcel, 2, this.binder);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
