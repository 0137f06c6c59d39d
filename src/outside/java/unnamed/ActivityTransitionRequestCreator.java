/*
 * Rebuilds an ActivityTransitionRequest from a Parcel by reading safe-parcel fields up to the
 * object's end position, picking four fields by id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any field absent from the parcel stays null in the constructed request.
        ArrayList list = null;
        ArrayList clients = null;
        String tag = null;
        String secondTag = null;
        // end marks the parcel position where this object's fields stop; the loop reads headers
        // until dataPosition reaches it.
        int end = SafeParcelReader.v(parcel);

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, which carry the field id,
            // so a header whose low 16 bits are 2 selects the tag.
            switch ((char) header) {
                case 1:
                    list = SafeParcelReader.j(parcel, header, ActivityTransition.CREATOR);
                    break;

                case 2:
                    tag = SafeParcelReader.f(parcel, header);
                    break;

                case 3:
                    clients = SafeParcelReader.j(parcel, header, ClientIdentity.CREATOR);
                    break;

                case 4:
                    secondTag = SafeParcelReader.f(parcel, header);
                    break;

                // Unrecognized field ids are handed to u together with their header instead of
                // being read into a field.
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }

        SafeParcelReader.k(parcel, end);
        // Field ids 1 to 4 map to constructor arguments in the same order.
        return new ActivityTransitionRequest(list, tag, clients, secondTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityTransitionRequest[size];
    }
}
