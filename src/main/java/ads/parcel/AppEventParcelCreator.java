package ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelFieldReader;

public final class AppEventParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeader(parcel);
        boolean flag = false;
        IBinder iBinder = null;
        IBinder secondaryBinder = null;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;

            if (c == '\u0001') {
                flag = ParcelFieldReader.readBoolean(parcel, readInt);
            } else if (c == '\u0002') {
                iBinder = ParcelFieldReader.readBinder(parcel, readInt);
            } else if (c == '\u0003') {
                secondaryBinder = ParcelFieldReader.readBinder(parcel, readInt);
            } else {
                ParcelFieldReader.skipField(parcel, readInt);
            }
        }
        ParcelFieldReader.checkEnd(parcel, end);

        return new AppEventParcel(flag, iBinder, secondaryBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppEventParcel[i];
    }
}
