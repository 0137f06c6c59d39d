/*
 * Parcelable.Creator that rebuilds a zzei from a safe-parcel encoding. It takes the end position
 * from SafeParcelReader.v, then reads field headers in a loop and stores each known field by its
 * id until that end. Unknown ids go to SafeParcelReader.u. SafeParcelReader.k runs with the end
 * position before construction.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;

public final class ServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        // Values used when an id never appears: 1 for the int and null for every object field. A
        // field that appears twice keeps its last value.
        int intValue = 1;
        zzeg zzegValue = null;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        PendingIntent pendingIntent = null;
        IBinder thirdBinder = null;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header, taken by the char cast, so header
            // 0x00040003 selects field 3.
            switch ((char) header) {
                case 1:
                    intValue = SafeParcelReader.q(parcel, header);
                    break;
                case 2:
                    zzegValue = SafeParcelReader.e(parcel, header, zzeg.CREATOR);
                    break;
                case 3:
                    firstBinder = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    pendingIntent = SafeParcelReader.e(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    secondBinder = SafeParcelReader.p(parcel, header);
                    break;
                case 6:
                    thirdBinder = SafeParcelReader.p(parcel, header);
                    break;
                // No case handles id 7, so a field with that id falls to the default branch like
                // any other unknown id.
                case 8:
                    text = SafeParcelReader.f(parcel, header);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        // Constructor order differs from id order: the binders from ids 3 and 5 come before the
        // PendingIntent from id 4, then the binder from id 6 and the text from id 8.
        return new zzei(intValue, zzegValue, firstBinder, secondBinder, pendingIntent, thirdBinder, text);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array factory required by Parcelable.Creator, giving a zzei array of the requested size
        // with all elements null.
        return new zzei[size];
    }
}
