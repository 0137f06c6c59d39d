/*
 * Rebuilds a ModuleAvailabilityResponse from a Parcel, reading fields until the parcel position
 * reaches the bound returned by SafeParcelReader.v. Field 1 fills the boolean and field 2 fills
 * the int; missing fields keep false and 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new ModuleAvailabilityResponse[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        boolean z = false;
        int i = 0;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so header
            // 0x00050002 selects field 2.
            char c = (char) readInt;
            if (c == 1) {
                z = SafeParcelReader.l(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                i = SafeParcelReader.q(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v);
        return new ModuleAvailabilityResponse(z, i);
    }
}
