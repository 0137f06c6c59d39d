package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Rebuilds a zag object from a parcel laid out as headed fields. createFromParcel reads an end
 * position, then reads headers until dataPosition reaches it. Field 1 fills a string list, field 2
 * fills a string, and any other field is passed to u with its header. k is then called with the
 * end position before construction. Fields absent from the parcel stay null.
 */
public final class SignInResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        ArrayList<String> arrayList = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits, so the field number is taken from those
            // bits of the header.
            switch ((char) header) {
                case 1:
                    arrayList = SafeParcelReader.h(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.f(parcel, header);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new com.google.android.gms.signin.internal.zag(arrayList, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null.
        return new com.google.android.gms.signin.internal.zag[i];
    }
}
