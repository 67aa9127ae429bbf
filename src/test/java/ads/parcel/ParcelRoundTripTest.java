/*
 * Robolectric tests that write parcelables with their own writeToParcel and read them back through
 * the matching CREATOR, checking that the boolean and binder fields come back. They also
 * hand-build a safe-parcel object with fields out of order and with unknown ids, and check that
 * both creators skip what they don't read and stop at the object's end.
 */
package ads.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import client.AppEventListenerProxy;
import client.AppEventListenerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {
    private final IBinder binder = new Binder();

    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the header written above; without it, reading would
        // start at the end of the data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void flagBinderReadsBackEqual() {
        ParcelableFlagBinder back = (ParcelableFlagBinder) roundTrip(new ParcelableFlagBinder(true, binder), ParcelableFlagBinder.CREATOR);
        assertTrue(back.flag);
        assertSame(binder, back.binder);
    }

    @Test
    public void appEventParcelReadsBackEqual() {
        // The assertion below expects this very stub object back, not a proxy around it.
        AppEventListenerStub local = new AppEventListenerStub() {
            @Override public void onAppEvent(String name, String info) {}
        };
        AppEventParcel back = (AppEventParcel) roundTrip(new AppEventParcel(true, local, binder), AppEventParcel.CREATOR);
        assertTrue(back.flag);
        assertSame(local, back.listener);
        assertSame(binder, back.secondaryBinder);

        // A binder without the local interface comes back wrapped in the proxy; null stays null.
        AppEventParcel remote = (AppEventParcel) roundTrip(new AppEventParcel(false, binder, null), AppEventParcel.CREATOR);
        assertTrue(remote.listener instanceof AppEventListenerProxy);
        assertSame(binder, remote.listener.asBinder());
        assertNull(remote.secondaryBinder);
        assertNull(((AppEventParcel) roundTrip(new AppEventParcel(false, null, null), AppEventParcel.CREATOR)).listener);
    }

    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Fields 9 and 7 are ids the creators do not read; 9 comes first, so skipping runs before
        // any known field.
        SafeParcelWriter.writeBinder(parcel, 9, new Binder());
        SafeParcelWriter.writeBoolean(parcel, 1, true);
        SafeParcelWriter.writeBoolean(parcel, 7, false);
        SafeParcelWriter.writeBinder(parcel, 3, binder);
        // Field 2 is written after field 3, so the reader must go by each header's id, not by
        // order.
        SafeParcelWriter.writeBinder(parcel, 2, binder);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        int end = parcel.dataPosition();

        parcel.setDataPosition(0);
        AppEventParcel event = (AppEventParcel) AppEventParcel.CREATOR.createFromParcel(parcel);
        assertTrue(event.flag);
        assertSame(binder, event.secondaryBinder);
        // A position equal to end shows the creator consumed the whole object, skipped fields
        // included.
        assertEquals(end, parcel.dataPosition());

        // Rewound and read by the other creator, which must find the same flag and binder in this
        // layout despite the extra fields.
        parcel.setDataPosition(0);
        ParcelableFlagBinder flagBinder = (ParcelableFlagBinder) ParcelableFlagBinder.CREATOR.createFromParcel(parcel);
        assertTrue(flagBinder.flag);
        assertSame(binder, flagBinder.binder);
    }
}
