package ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableFlagBinderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        boolean flag = false;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;

            if (c == '\u0001') {
                flag = SafeParcelReader.readBoolean(parcel, readInt);
                continue;
            } else if (c != '\u0002') {
                SafeParcelReader.skipUnknownField(parcel, readInt);
                continue;
            } else {
                iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new ParcelableFlagBinder(flag, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableFlagBinder[i];
    }
}
