package ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelFieldReader;

public final class ParcelableFlagBinderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeader(parcel);
        IBinder iBinder = null;
        boolean flag = false;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;

            if (c == '\u0001') {
                flag = ParcelFieldReader.readBoolean(parcel, readInt);
                continue;
            } else if (c != '\u0002') {
                ParcelFieldReader.skipField(parcel, readInt);
                continue;
            } else {
                iBinder = ParcelFieldReader.readBinder(parcel, readInt);
                continue;
            }
        }
        ParcelFieldReader.checkEnd(parcel, end);

        return new ParcelableFlagBinder(flag, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableFlagBinder[i];
    }
}
