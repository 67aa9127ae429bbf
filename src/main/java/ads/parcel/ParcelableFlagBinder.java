package ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.f0_2;

import safeparcel.ParcelableBase;

/**
 * Parcelable holding a flag and a binder; ParcelableFlagBinderCreator reads it back.
 */
public final class ParcelableFlagBinder extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableFlagBinder> CREATOR = new ParcelableFlagBinderCreator();

    public final boolean flag;
    public final IBinder binder;

    public ParcelableFlagBinder(boolean flag, IBinder binder) {
        this.flag      = flag;
        this.binder    = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 and 2 must match the ids ParcelableFlagBinderCreator reads. The header is
        // closed only after both fields are written.
        int start = f0_2.x(parcel, 20293);
        f0_2.l(parcel, 1, this.flag);
        f0_2.o(parcel, 2, this.binder);
        f0_2.B(parcel, start);
    }
}
