// Stand-in for the safe-parcel writer of Play services (own code over android.os.Parcel: see README, stubs/; format in safeparcel.ParcelableBase).
package androidx.lifecycle;

import android.os.IBinder;
import android.os.Parcel;

/** Writes an object header (x), boolean (l) and binder (o) fields, and closes the object (B). */
public final class f0_2 {
    private static final int SIZE_FOLLOWS = 0xFFFF0000;

    /** Begins the object or field id; gives the position where its content starts. */
    public static int x(Parcel parcel, int id) {
        parcel.writeInt(SIZE_FOLLOWS | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends what x began at start: writes its byte size. */
    public static void B(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void l(Parcel parcel, int id, boolean value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value ? 1 : 0);
    }

    /** Writes a binder field; a null binder is written as a null binder. */
    public static void o(Parcel parcel, int id, IBinder binder) {
        int start = x(parcel, id);
        parcel.writeStrongBinder(binder);
        B(parcel, start);
    }
}
