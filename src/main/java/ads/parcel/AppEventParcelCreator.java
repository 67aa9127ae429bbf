package ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppEventParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        IBinder iBinder = null;
        IBinder secondaryBinder = null;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;

            if (c == '\u0001') {
                flag = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (c == '\u0002') {
                iBinder = SafeParcelReader.readIBinder(parcel, readInt);
            } else if (c == '\u0003') {
                secondaryBinder = SafeParcelReader.readIBinder(parcel, readInt);
            } else {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new AppEventParcel(flag, iBinder, secondaryBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppEventParcel[i];
    }
}
