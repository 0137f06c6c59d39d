/*
 * Parcelable.Creator that reads an InstrumentInfo by looping until the parcel position reaches the
 * bound from SafeParcelReader.v, taking fields 2 and 3 as strings and field 4 as an int, passing
 * any other field to SafeParcelReader.u, then assigning the three values to a new
 * InstrumentInfo(0).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.InstrumentInfo;

public final class InstrumentInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int v = SafeParcelReader.v(parcel);
        String str2 = null;
        int i = 0;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field number; for example,
            // a header of 65539 (65536 + 3) is field 3.
            char c = (char) readInt;
            if (c == 2) {
                str = SafeParcelReader.f(parcel, readInt);
            } else if (c == 3) {
                str2 = SafeParcelReader.f(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                i = SafeParcelReader.q(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v);
        // Fields absent from the parcel keep their defaults: null for both strings and 0 for the
        // int.
        InstrumentInfo instrumentInfo = new InstrumentInfo(0);
        instrumentInfo.a = str;
        instrumentInfo.b = str2;
        instrumentInfo.c = i;
        return instrumentInfo;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new InstrumentInfo[i];
    }
}
