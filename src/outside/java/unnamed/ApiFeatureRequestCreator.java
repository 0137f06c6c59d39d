/*
 * Rebuilds an ApiFeatureRequest from a Parcel by reading tagged fields until the parcel position
 * reaches the end value from SafeParcelReader.v. The fields can come in any order, and any field
 * left unread keeps its default: null lists and strings, false for the flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        ArrayList features = null;
        String stringField4 = null;
        String stringField3 = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which select the field. Id 1
            // is the Feature list, 2 the boolean, and 3 and 4 the two strings. Every other id is
            // passed to SafeParcelReader.u.
            char c = (char) header;
            if (c == 1) {
                features = SafeParcelReader.j(parcel, header, Feature.CREATOR);
            } else if (c == 2) {
                flag = SafeParcelReader.l(parcel, header);
            } else if (c == 3) {
                stringField3 = SafeParcelReader.f(parcel, header);
            } else if (c != 4) {
                SafeParcelReader.u(parcel, header);
            } else {
                stringField4 = SafeParcelReader.f(parcel, header);
            }
        }
        // SafeParcelReader.k is called with the end position once the loop is done, before the
        // object is built.
        SafeParcelReader.k(parcel, end);
        return new ApiFeatureRequest(features, flag, stringField3, stringField4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ApiFeatureRequest[i];
    }
}
