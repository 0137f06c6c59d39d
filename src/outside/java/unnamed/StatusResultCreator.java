/*
 * Rebuilds a com.google.android.gms.internal.location.zzl holding one Status from a parcel. It
 * reads fields until the end position and keeps only field 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResultCreator implements Parcelable.Creator<com.google.android.gms.internal.location.zzl> {
    @Override // android.os.Parcelable.Creator
    public final com.google.android.gms.internal.location.zzl createFromParcel(Parcel parcel) {
        int iV = SafeParcelReader.v(parcel);
        Status status = null;
        // Reads field by field until the parcel position reaches the end position iV.
        while (parcel.dataPosition() < iV) {
            // Casting the header to char keeps its low 16 bits, which carry the field number
            // compared below.
            int header = parcel.readInt();
            // Field 1 holds the Status; everything else is skipped.
            if (((char) header) != 1) {
                SafeParcelReader.u(parcel, header);
            } else {
                status = (Status) SafeParcelReader.e(parcel, header, Status.CREATOR);
            }
        }
        SafeParcelReader.k(parcel, iV);
        // If field 1 never appears, the result wraps a null Status.
        return new com.google.android.gms.internal.location.zzl(status);
    }

    @Override // android.os.Parcelable.Creator
    public final com.google.android.gms.internal.location.zzl[] newArray(int i) {
        // Returns an array with i null slots.
        return new com.google.android.gms.internal.location.zzl[i];
    }
}
