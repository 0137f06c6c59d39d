/*
 * Rebuilds a zzu from a Parcel using SafeParcelReader. The first read gives an end position. The
 * loop then reads an int header for each field, picks a typed reader call by the field id in that
 * header, and keeps the value in a local. After the loop one more call receives the parcel and end
 * position, and the locals are copied into a new zzu. newArray supplies typed arrays for the
 * Parcelable.Creator contract.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

public final class BarcodeResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads fields only while the parcel position is below this value.
        int end = SafeParcelReader.v(parcel);
        // A local keeps its default (null, 0.0, 0 or false) when its id never appears, and that
        // default is what the result receives.
        String firstString = null;
        String secondString = null;
        double number = 0.0;
        byte[] bytes = null;
        Point[] points = null;
        zzn zznValue = null;
        zzq zzqValue = null;
        zzr zzrValue = null;
        zzt zztValue = null;
        zzs zzsValue = null;
        zzo zzoValue = null;
        zzk zzkValue = null;
        com.google.android.gms.internal.mlkit_vision_barcode.zzl zzlValue = null;
        com.google.android.gms.internal.mlkit_vision_barcode.zzm zzmValue = null;
        int secondInt = 0;
        boolean flag = false;
        int firstInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits, so a header whose low half is 5 fills
            // secondInt regardless of its high half. A repeated id overwrites the earlier value.
            switch ((char) header) {
                case 2:
                    firstInt = SafeParcelReader.q(parcel, header);
                    break;
                case 3:
                    firstString = SafeParcelReader.f(parcel, header);
                    break;
                case 4:
                    secondString = SafeParcelReader.f(parcel, header);
                    break;
                case 5:
                    secondInt = SafeParcelReader.q(parcel, header);
                    break;
                case 6:
                    points = SafeParcelReader.i(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    zznValue = SafeParcelReader.e(parcel, header, zzn.CREATOR);
                    break;
                case 8:
                    zzqValue = SafeParcelReader.e(parcel, header, zzq.CREATOR);
                    break;
                case 9:
                    zzrValue = SafeParcelReader.e(parcel, header, zzr.CREATOR);
                    break;
                case 10:
                    zztValue = SafeParcelReader.e(parcel, header, zzt.CREATOR);
                    break;
                case 11:
                    zzsValue = SafeParcelReader.e(parcel, header, zzs.CREATOR);
                    break;
                case 12:
                    zzoValue = SafeParcelReader.e(parcel, header, zzo.CREATOR);
                    break;
                case 13:
                    zzkValue = SafeParcelReader.e(parcel, header, zzk.CREATOR);
                    break;
                case 14:
                    zzlValue = SafeParcelReader.e(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzl.CREATOR);
                    break;
                case 15:
                    zzmValue = SafeParcelReader.e(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzm.CREATOR);
                    break;
                case 16:
                    bytes = SafeParcelReader.b(parcel, header);
                    break;
                case 17:
                    flag = SafeParcelReader.l(parcel, header);
                    break;
                case 18:
                    number = SafeParcelReader.n(parcel, header);
                    break;
                // Ids outside 2 to 18, including 1, go to this call with their header and are not
                // stored.
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        // Called once, after the loop and before the result is built, with the same end position.
        SafeParcelReader.k(parcel, end);
        zzu result = new zzu(0);
        // Result fields follow the ids in order: 2 to 6 fill a to e, 7 to 15 fill the nested
        // values f to n, and 16, 17 and 18 fill o, p and q.
        result.a = firstInt;
        result.b = firstString;
        result.o = bytes;
        result.c = secondString;
        result.d = secondInt;
        result.e = points;
        result.p = flag;
        result.q = number;
        result.f = zznValue;
        result.g = zzqValue;
        result.h = zzrValue;
        result.i = zztValue;
        result.j = zzsValue;
        result.k = zzoValue;
        result.l = zzkValue;
        result.m = zzlValue;
        result.n = zzmValue;
        return result;
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has the requested length, with every slot null.
        return new zzu[i];
    }
}
