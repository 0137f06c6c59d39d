/*
 * Rebuilds a zzaw from a parcel by reading field headers up to the end position and keeping the
 * string under field id 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzaw;

public final class SingleStringCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        String data = null;
        for(; parcel.dataPosition() < end; ) {
            int param = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; other ids go to
            // SafeParcelReader.u.
            if((char)param != '\001') {
                SafeParcelReader.u(parcel, param);
                continue;
            }
            // A repeated id 1 overwrites the earlier string; a missing one leaves data null.
            data = SafeParcelReader.f(parcel, param);
        }
        SafeParcelReader.k(parcel, end);
        return new zzaw(data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaw[size];
    }
}
