// Stand-in for the safe-parcel writer of Play services (own code over android.os.Parcel: see README, stubs/; format in AbstractSafeParcelable).
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;

/** Writes an object header (beginObjectHeader), boolean (writeBoolean) and binder (writeBinder) fields, and closes the object (finishObjectHeader). */
public final class SafeParcelWriter {
    private static final int SIZE_FOLLOWS = 0xFFFF0000;
    private static final int OBJECT_HEADER = 20293;

    /** Begins the object; gives the position where its content starts. */
    public static int beginObjectHeader(Parcel parcel) {
        return beginVariableData(parcel, OBJECT_HEADER);
    }

    /** Begins the object or field id; gives the position where its content starts. */
    private static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(SIZE_FOLLOWS | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends what beginObjectHeader or beginVariableData began at start: writes its byte size. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value ? 1 : 0);
    }

    /** Writes a binder field; a null binder is written as a null binder. */
    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        // The library's writeIBinder takes a writeNull flag and, for a null binder, writes nothing
        // or a zero-size field rather than a null binder.
        int start = beginVariableData(parcel, id);
        parcel.writeStrongBinder(binder);
        finishObjectHeader(parcel, start);
    }
}
