/*
 * Rebuilds a ConnectionResult from a Parcel by reading tagged fields in a loop and passing them to
 * its constructor. Fields missing from the parcel keep their defaults of zero or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        int i2 = 0;
        int j = 0;
        String str = null;
        Integer num = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < v) {
            int dataPosition = parcel.readInt();
            // Casting the header int to char keeps its low 16 bits, which are compared against
            // field numbers 1 to 5; a header of 0x00040003 selects field 3.
            char fieldId = (char) dataPosition;
            if (fieldId == 1) {
                j = SafeParcelReader.q(parcel, dataPosition);
            } else if (fieldId == 2) {
                i2 = SafeParcelReader.q(parcel, dataPosition);
            } else if (fieldId == 3) {
                pendingIntent = (PendingIntent) SafeParcelReader.e(parcel, dataPosition, PendingIntent.CREATOR);
            } else if (fieldId == 4) {
                str = SafeParcelReader.f(parcel, dataPosition);
            } else if (fieldId != 5) {
                SafeParcelReader.u(parcel, dataPosition);
            } else {
                num = SafeParcelReader.r(parcel, dataPosition);
            }
        }
        SafeParcelReader.k(parcel, v);
        // Field 1 becomes the first constructor argument and field 2 the second, regardless of the
        // local variable names.
        return new ConnectionResult(j, i2, pendingIntent, str, num);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
