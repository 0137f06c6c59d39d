/*
 * Parcelable creator that rebuilds a zzh location object. It reads safe-parcel fields until the
 * parcel position reaches the end offset. It starts from a default request and a default client
 * list, and any field found in the parcel replaces its default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.List;

public final class DeviceOrientationRequestCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        DeviceOrientationRequest request = com.google.android.gms.internal.location.zzh.e;
        List list = com.google.android.gms.internal.location.zzh.d;
        String str = null;
        while (parcel.dataPosition() < v) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits as the field id; for a header of 0x00080002
            // the id is 2, so a client identity list is read.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Field ids other than 1, 2 and 3 are skipped instead of rejected, so the
                        // loop moves past fields it does not read.
                        SafeParcelReader.u(parcel, header);
                    } else {
                        str = SafeParcelReader.f(parcel, header);
                    }
                } else {
                    list = SafeParcelReader.j(parcel, header, ClientIdentity.CREATOR);
                }
            } else {
                request = SafeParcelReader.e(parcel, header, DeviceOrientationRequest.CREATOR);
            }
        }
        SafeParcelReader.k(parcel, v);
        return new com.google.android.gms.internal.location.zzh(request, list, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.location.zzh[size];
    }
}
