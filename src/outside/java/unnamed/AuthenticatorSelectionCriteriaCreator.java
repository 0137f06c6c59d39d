/*
 * Rebuilds an AuthenticatorSelectionCriteria from a parcel. It reads one header int per field
 * until the end offset taken at the start. Each field id fills one of three strings or an optional
 * Boolean, and other ids are handed back to the reader. After the loop it makes a final reader
 * call with that end offset and then constructs the object. newArray supplies typed arrays for the
 * Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;

public final class AuthenticatorSelectionCriteriaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        Boolean bool = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        // Each pass consumes one header int, so the loop ends once the position reaches the end
        // offset.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id is held in the low 16 bits of the header
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                str = SafeParcelReader.f(parcel, readInt);
            } else if (fieldId == 3) {
                int size = SafeParcelReader.t(parcel, readInt);
                // A size of zero leaves the Boolean null, so an empty field 3 maps to null and not
                // to false.
                if (size == 0) {
                    bool = null;
                } else {
                    boolean z = true;
                    SafeParcelReader.x(parcel, size, 4);
                    // Any nonzero int reads as true, and only zero gives false.
                    if (parcel.readInt() == 0) {
                        z = false;
                    }
                    bool = Boolean.valueOf(z);
                }
            } else if (fieldId == 4) {
                str2 = SafeParcelReader.f(parcel, readInt);
            } else if (fieldId != 5) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                str3 = SafeParcelReader.f(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new AuthenticatorSelectionCriteria(str, bool, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthenticatorSelectionCriteria[i];
    }
}
