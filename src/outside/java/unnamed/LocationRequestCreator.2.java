/*
 * Parcelable.Creator that reads a safe-parcel object by walking field headers from the current
 * position up to the end given by the object header. Each known field id from 1 to 9 goes into its
 * own local, and the locals then build a zzb. Fields absent from the parcel keep their defaults of
 * 0, false or null. newArray gives a typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longField8 = 0;
        WorkSource workSource = null;
        String stringField4 = null;
        int[] intArrayField5 = null;
        String stringField7 = null;
        String stringField9 = null;
        long longField1 = 0;
        boolean boolField2 = false;
        boolean boolField6 = false;
        // Each pass reads one header int; the reader call for that field moves the position past
        // the field's data.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits, which hold the field id; the reader
            // calls take the full header to work out the field's size.
            switch ((char) header) {
                case 1:
                    longField1 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    boolField2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    workSource = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    intArrayField5 = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 6:
                    boolField6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    longField8 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 9 are skipped over rather than rejected, so the loop still
                    // reaches end.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 through 9 in order.
        return new com.google.android.gms.location.zzb(longField1, boolField2, workSource, stringField4, intArrayField5, boolField6, stringField7, longField8, stringField9);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.location.zzb[size];
    }
}
