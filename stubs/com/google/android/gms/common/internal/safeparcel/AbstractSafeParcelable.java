// Stand-in for the safe-parcel base class of Play services (own code over android.os.Parcel: see README, stubs/).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Base of parcelables written in the field format of SafeParcelWriter and read with
 * SafeParcelReader: an object header (id 20293, then its byte size), then fields, each a header
 * int (low 16 bits: field id; high 16 bits: byte size, or 0xFFFF when the size follows as an int)
 * and its bytes.
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
