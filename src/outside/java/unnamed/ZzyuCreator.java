/*
 * Rebuilds zzyu objects from a parcel by reading tagged fields until the end position taken from
 * SafeParcelReader.v. It then builds the object from four ints and one long, and newArray supplies
 * typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyu;

public final class ZzyuCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        // Fields absent from the parcel keep these zero defaults.
        long longValue = 0;
        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        int fourthValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits as the field number; for example,
            // header 0x00080003 selects case 3.
            switch ((char) header) {
                case 1:
                    firstValue = SafeParcelReader.q(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.q(parcel, header);
                    break;
                case 3:
                    thirdValue = SafeParcelReader.q(parcel, header);
                    break;
                case 4:
                    fourthValue = SafeParcelReader.q(parcel, header);
                    break;
                case 5:
                    longValue = SafeParcelReader.s(parcel, header);
                    break;
                // Any other field number is passed to SafeParcelReader.u instead of being stored.
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new zzyu(firstValue, secondValue, thirdValue, fourthValue, longValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzyu[size];
    }
}
