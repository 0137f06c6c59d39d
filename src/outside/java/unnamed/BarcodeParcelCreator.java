/*
 * Turns a Parcel into a zzj instance. It reads header ints until the parcel position reaches the
 * bound from SafeParcelReader.v, routes each header by field number into one of eight locals, and
 * then copies those locals into a new zzj. Field numbers 2 to 7 fill ints, 8 fills a boolean and 9
 * fills a String; newArray makes zzj arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // Any field absent from the parcel keeps its default here: null, 0 or false.
        String value = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        boolean flag = false;
        int v = SafeParcelReader.v(parcel);
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header int as the field number, so a
            // header of 0x00040003 selects case 3. If a number repeats, the later read overwrites
            // the earlier one.
            switch ((char) readInt) {
                case 2:
                    i = SafeParcelReader.q(parcel, readInt);
                    break;
                case 3:
                    i2 = SafeParcelReader.q(parcel, readInt);
                    break;
                case 4:
                    i3 = SafeParcelReader.q(parcel, readInt);
                    break;
                case 5:
                    i4 = SafeParcelReader.q(parcel, readInt);
                    break;
                case 6:
                    i5 = SafeParcelReader.q(parcel, readInt);
                    break;
                case 7:
                    i6 = SafeParcelReader.q(parcel, readInt);
                    break;
                case 8:
                    flag = SafeParcelReader.l(parcel, readInt);
                    break;
                case 9:
                    value = SafeParcelReader.f(parcel, readInt);
                    break;
                // Unknown field numbers, such as 1 or 10, are passed to SafeParcelReader.u and the
                // loop goes on.
                default:
                    SafeParcelReader.u(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.k(parcel, v);
        com.google.android.gms.internal.mlkit_vision_barcode.zzj zzj = new com.google.android.gms.internal.mlkit_vision_barcode.zzj(0);
        zzj.a = i;
        zzj.b = i2;
        zzj.c = i3;
        zzj.d = i4;
        zzj.e = i5;
        zzj.f = i6;
        zzj.g = flag;
        zzj.h = value;
        return zzj;
    }

    public final Object[] newArray(int i) {
        return new com.google.android.gms.internal.mlkit_vision_barcode.zzj[i];
    }
}
