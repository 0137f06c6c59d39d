/*
 * Parcelable creator that rebuilds a ConnectionTelemetryConfiguration. It loops over header ints
 * until the parcel's data position reaches the limit v, dispatches on each field id to a
 * SafeParcelReader helper, and stores the result in the matching local. Ids 1 through 6 fill the
 * six constructor arguments; any other id goes to a separate helper. Fields that never appear keep
 * their defaults of null, false or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        boolean z = false;
        boolean z2 = false;
        int[] iArr = null;
        int[] iArr2 = null;
        int i = 0;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, and those bits are
            // compared as the field id.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                rootTelemetryConfiguration = SafeParcelReader.e(parcel, readInt, RootTelemetryConfiguration.CREATOR);
            } else if (fieldId == 2) {
                z = SafeParcelReader.l(parcel, readInt);
            } else if (fieldId == 3) {
                z2 = SafeParcelReader.l(parcel, readInt);
            } else if (fieldId == 4) {
                iArr = SafeParcelReader.c(parcel, readInt);
            } else if (fieldId == 5) {
                i = SafeParcelReader.q(parcel, readInt);
            } else if (fieldId != 6) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                iArr2 = SafeParcelReader.c(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v);
        // Values are passed in field-id order, 1 through 6.
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z, z2, iArr, i, iArr2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length with every slot null.
        return new ConnectionTelemetryConfiguration[i];
    }
}
