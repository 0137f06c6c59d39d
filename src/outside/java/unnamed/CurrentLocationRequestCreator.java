/*
 * Rebuilds a CurrentLocationRequest from a safe-parcel stream. Each field begins with an int
 * header whose low 16 bits give the field id. Ids 1 to 7 and 9 are read into locals; any other id,
 * including 8, goes to SafeParcelReader.u. When the loop reaches the end position,
 * SafeParcelReader.k runs and the locals are passed to the constructor in an order that differs
 * from the id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.CurrentLocationRequest;

public final class CurrentLocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        // Values used when a field is missing: an empty WorkSource, secondInt 0x66, both longs
        // Long.MAX_VALUE, the other ints 0, flag false and a null internal value.
        WorkSource workSource = new WorkSource();
        int secondInt = 0x66;
        long firstLong = Long.MAX_VALUE;
        // Copies the initial Long.MAX_VALUE from firstLong; reading field 1 later does not change
        // secondLong.
        long secondLong = firstLong;
        int firstInt = 0;
        int thirdInt = 0;
        boolean flag = false;
        com.google.android.gms.internal.location.zze internalValue = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(((char) header)) {
                case 1: {
                    firstLong = SafeParcelReader.s(parcel, header);
                    break;
                }
                case 2: {
                    firstInt = SafeParcelReader.q(parcel, header);
                    break;
                }
                case 3: {
                    secondInt = SafeParcelReader.q(parcel, header);
                    break;
                }
                case 4: {
                    secondLong = SafeParcelReader.s(parcel, header);
                    break;
                }
                case 5: {
                    flag = SafeParcelReader.l(parcel, header);
                    break;
                }
                case 6: {
                    workSource = SafeParcelReader.e(parcel, header, WorkSource.CREATOR);
                    break;
                }
                case 7: {
                    thirdInt = SafeParcelReader.q(parcel, header);
                    break;
                }
                case 9: {
                    internalValue = SafeParcelReader.e(parcel, header, com.google.android.gms.internal.location.zze.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.u(parcel, header);
                }
            }
        }

        SafeParcelReader.k(parcel, end);
        // The arguments follow the constructor's order, not the id order: field 7 (thirdInt) comes
        // before field 6 (workSource).
        return new CurrentLocationRequest(firstLong, firstInt, secondInt, secondLong, flag, thirdInt, workSource, internalValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CurrentLocationRequest[size];
    }
}
