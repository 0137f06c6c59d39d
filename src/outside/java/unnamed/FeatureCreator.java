/*
 * Rebuilds a Feature from a Parcel by reading tagged fields while the parcel position is before
 * the end offset, keeping the last value read for each id. newArray builds a Feature array of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        // Fields missing from the parcel keep these defaults: version -1, old version 0, flag
        // false and name null.
        long version = -1;
        int oldVersion = 0;
        boolean flag = false;
        String name = null;
        while (parcel.dataPosition() < end) {
            // Field ids 1 to 4 fill the name, old version, version and flag. Any other id takes
            // the default branch, so an unknown field does not end the loop.
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            switch ((char) header) {
                case 1:
                    name = SafeParcelReader.f(parcel, header);
                    break;
                case 2:
                    oldVersion = SafeParcelReader.q(parcel, header);
                    break;
                case 3:
                    version = SafeParcelReader.s(parcel, header);
                    break;
                case 4:
                    flag = SafeParcelReader.l(parcel, header);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        // The constructor takes the old version before the version, so its argument order differs
        // from the field ids.
        return new Feature(oldVersion, version, name, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
