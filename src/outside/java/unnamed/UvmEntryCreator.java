/*
 * Parcelable creator that reads a UvmEntry from a SafeParcel-format Parcel. It walks field headers
 * until the end position and builds the entry from three values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;

public final class UvmEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        // Fields absent from the parcel keep the value 0.
        short thirdValue = 0;
        short secondValue = 0;
        int firstValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header identify the field: id 1 fills firstValue, ids 2 and
            // 3 read an int truncated to short, and any other id is passed to SafeParcelReader.u.
            char fieldId = (char) header;
            if (fieldId == 1) {
                firstValue = SafeParcelReader.q(parcel, header);
            } else if (fieldId == 2) {
                SafeParcelReader.w(parcel, header, 4);
                // The short cast keeps only the low 16 bits, so an int of 70000 becomes 4464.
                secondValue = (short) parcel.readInt();
            } else if (fieldId != 3) {
                SafeParcelReader.u(parcel, header);
            } else {
                SafeParcelReader.w(parcel, header, 4);
                thirdValue = (short) parcel.readInt();
            }
        }
        SafeParcelReader.k(parcel, end);
        return new UvmEntry(firstValue, secondValue, thirdValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UvmEntry[size];
    }
}
