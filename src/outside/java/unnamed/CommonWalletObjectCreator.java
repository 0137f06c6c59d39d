/*
 * A Parcelable creator that rebuilds a CommonWalletObject from a Parcel. The bound returned by
 * SafeParcelReader.v limits a loop that reads one int header per field and dispatches on its id
 * into a local variable. Once the loop ends, k is called with the same bound and every local is
 * passed to the constructor in field-id order. Fields that are absent keep their defaults, so the
 * result never depends on the order in which fields were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

public final class CommonWalletObjectCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The value from v is the stopping point for the loop below. The same value is handed to k
        // afterwards.
        int end = SafeParcelReader.v(parcel);
        // The six lists start empty and the strings and timeInterval start as null. A field
        // missing from the parcel therefore reaches the constructor as an empty list or null.
        // field10 defaults to 0 and field17 to false.
        ArrayList messages = new ArrayList();
        ArrayList locations = new ArrayList();
        ArrayList labelValueRows = new ArrayList();
        ArrayList firstUris = new ArrayList();
        ArrayList textModules = new ArrayList();
        ArrayList secondUris = new ArrayList();
        int field10 = 0;
        boolean field17 = false;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        TimeInterval timeInterval = null;
        String field14 = null;
        String field15 = null;
        // Fields may arrive in any order. Each case assigns its variable, so a repeated id
        // replaces the value read earlier.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id
            switch ((char) header) {
                case 2:
                    field2 = SafeParcelReader.f(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.f(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.f(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.f(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.f(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.f(parcel, header);
                    break;
                // The char labels '\b', '\t', '\n', '\f' and '\r' are ids 8, 9, 10, 12 and 13.
                case '\b':
                    field8 = SafeParcelReader.f(parcel, header);
                    break;
                case '\t':
                    field9 = SafeParcelReader.f(parcel, header);
                    break;
                case '\n':
                    // Id 10 is the only int field, read with q.
                    field10 = SafeParcelReader.q(parcel, header);
                    break;
                case 11:
                    // List fields are read with their element CREATOR. Ids 18 and 20 both hold
                    // UriData, and only the id keeps firstUris and secondUris apart.
                    messages = SafeParcelReader.j(parcel, header, WalletObjectMessage.CREATOR);
                    break;
                case '\f':
                    timeInterval = SafeParcelReader.e(parcel, header, TimeInterval.CREATOR);
                    break;
                case '\r':
                    locations = SafeParcelReader.j(parcel, header, LatLng.CREATOR);
                    break;
                case 14:
                    field14 = SafeParcelReader.f(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.f(parcel, header);
                    break;
                case 16:
                    labelValueRows = SafeParcelReader.j(parcel, header, LabelValueRow.CREATOR);
                    break;
                case 17:
                    // Id 17 is the only boolean field, read with l.
                    field17 = SafeParcelReader.l(parcel, header);
                    break;
                case 18:
                    firstUris = SafeParcelReader.j(parcel, header, UriData.CREATOR);
                    break;
                case 19:
                    textModules = SafeParcelReader.j(parcel, header, TextModuleData.CREATOR);
                    break;
                case 20:
                    secondUris = SafeParcelReader.j(parcel, header, UriData.CREATOR);
                    break;
                // Ids with no case, such as 1 or 21, go to u together with their header.
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        // Runs after the loop with the same bound from v, before any object is built.
        SafeParcelReader.k(parcel, end);
        // The arguments follow field-id order: ids 2–9 as strings, 10 as the int, then 11 through
        // 20. Reordering them would shift values into the wrong constructor parameters.
        return new CommonWalletObject(field2, field3, field4, field5, field6, field7, field8, field9, field10, messages, timeInterval, locations, field14, field15, labelValueRows, field17, firstUris, textModules, secondUris);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new CommonWalletObject[size];
    }
}
