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
        IBinder listenerBinder = null;
        IBinder secondaryBinder = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;

            if (fieldId == '\u0001') {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == '\u0002') {
                listenerBinder = SafeParcelReader.readIBinder(parcel, header);
            } else if (fieldId == '\u0003') {
                secondaryBinder = SafeParcelReader.readIBinder(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new AppEventParcel(flag, listenerBinder, secondaryBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
