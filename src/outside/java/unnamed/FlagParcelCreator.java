/*
 * Rebuilds a zzyd from a Parcel whose safe-parcel fields are an int with id 1 and a boolean with
 * id 2, reading up to the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyd;

public final class FlagParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        // Missing fields default to false and 0.
        boolean bool = false;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char) header) {
                case 1:
                    value = SafeParcelReader.q(parcel, header);
                    break;

                case 2:
                    bool = SafeParcelReader.l(parcel, header);
                    break;

                default:
                    // Any other id is handed to u with its header instead of being read into a
                    // field.
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }

        SafeParcelReader.k(parcel, end);
        // Constructor order is the int, then the boolean, matching field ids 1 and 2.
        return new zzyd(value, bool);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzyd[size];
    }
}
