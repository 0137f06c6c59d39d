/*
 * Rebuilds a ClientIdentity from a parcel by reading field headers until the object's end
 * position, taking field 1 as the uid and field 2 as the package name; a field that never appears
 * leaves uid 0 or package name null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        int uid = 0;
        String packageName = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, which hold the field number;
            // the full header is still what the readers receive.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.u(parcel, readInt);
                } else {
                    packageName = SafeParcelReader.f(parcel, readInt);
                }
            } else {
                uid = SafeParcelReader.q(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new ClientIdentity(uid, packageName);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClientIdentity[i];
    }
}
