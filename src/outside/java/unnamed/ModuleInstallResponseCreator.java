/*
 * Parcelable creator that rebuilds a ModuleInstallResponse. It reads header ints until the parcel
 * position reaches v: id 1 fills the int, id 2 the boolean, and any other id goes to
 * SafeParcelReader.u with its header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        boolean z = false;
        int i = 0;
        // Fields missing from the parcel keep the defaults 0 and false, and an id seen twice keeps
        // its later value.
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header.
            char m = (char) readInt;
            if (m == 1) {
                i = SafeParcelReader.q(parcel, readInt);
            } else if (m != 2) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                z = SafeParcelReader.l(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v);
        return new ModuleInstallResponse(i, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of i null slots for Parcelable array creation.
        return new ModuleInstallResponse[i];
    }
}
