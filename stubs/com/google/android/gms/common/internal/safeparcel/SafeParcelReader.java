// Stand-in for the safe-parcel reader of Play services (own code over android.os.Parcel: see README, stubs/; format in AbstractSafeParcelable).
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;

/** Reads what SafeParcelWriter writes; each read takes the field header int already read. */
public final class SafeParcelReader {
    private static final int OBJECT_ID = 20293;

    /** Reads the object header; gives the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != OBJECT_ID) {
            // The library throws SafeParcelReader.ParseException here, and also when the end lies
            // past the parcel's data size.
            throw new IllegalStateException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int size = readSize(parcel, header);
        return parcel.dataPosition() + size;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // The size is not checked; the library requires 4 and throws ParseException otherwise.
        readSize(parcel, header);
        return parcel.readInt() != 0;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A zero-size field still reads a binder here; the library gives null for it.
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return binder;
    }

    /** Moves past a field this reader does not know. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Fails unless reading stopped exactly at the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    private static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        return header >>> 16;
    }
}
