/*
 * Rebuilds a zzoz barcode result from a Parcel by reading tagged fields, in any order, until the
 * end position, then passes all fifteen values to the zzoz constructor. Fields that never appear
 * keep their defaults: 0 for format and valueType, null for the rest. Ids 7 to 15 each hold a
 * nested object read with that type's own CREATOR. Unknown ids are handed to SafeParcelReader.u so
 * the loop can move past them.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_code_scanner.zzop;
import com.google.android.gms.internal.mlkit_code_scanner.zzoq;
import com.google.android.gms.internal.mlkit_code_scanner.zzor;
import com.google.android.gms.internal.mlkit_code_scanner.zzos;
import com.google.android.gms.internal.mlkit_code_scanner.zzot;
import com.google.android.gms.internal.mlkit_code_scanner.zzov;
import com.google.android.gms.internal.mlkit_code_scanner.zzow;
import com.google.android.gms.internal.mlkit_code_scanner.zzox;
import com.google.android.gms.internal.mlkit_code_scanner.zzoy;
import com.google.android.gms.internal.mlkit_code_scanner.zzoz;

public final class BarcodeResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position bounds the loop below and is passed to SafeParcelReader.k after
        // it.
        int end = SafeParcelReader.v(parcel);
        String rawValue = null;
        String displayValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        zzos email = null;
        zzov phone = null;
        zzow sms = null;
        zzoy wifi = null;
        zzox url = null;
        zzot geoPoint = null;
        zzop calendarEvent = null;
        zzoq contactInfo = null;
        zzor driverLicense = null;
        int format = 0;
        int valueType = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id; for example, a header of
            // 0x00100003 selects case 3 and fills displayValue.
            switch ((char) header) {
                case 1:
                    format = SafeParcelReader.q(parcel, header);
                    break;
                case 2:
                    rawValue = SafeParcelReader.f(parcel, header);
                    break;
                case 3:
                    displayValue = SafeParcelReader.f(parcel, header);
                    break;
                case 4:
                    rawBytes = SafeParcelReader.b(parcel, header);
                    break;
                case 5:
                    // The corner points are read with Point.CREATOR and cast to a Point array.
                    cornerPoints = (Point[]) SafeParcelReader.i(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    valueType = SafeParcelReader.q(parcel, header);
                    break;
                case 7:
                    email = (zzos) SafeParcelReader.e(parcel, header, zzos.CREATOR);
                    break;
                case 8:
                    phone = (zzov) SafeParcelReader.e(parcel, header, zzov.CREATOR);
                    break;
                case 9:
                    sms = (zzow) SafeParcelReader.e(parcel, header, zzow.CREATOR);
                    break;
                case 10:
                    wifi = (zzoy) SafeParcelReader.e(parcel, header, zzoy.CREATOR);
                    break;
                case 11:
                    url = (zzox) SafeParcelReader.e(parcel, header, zzox.CREATOR);
                    break;
                case 12:
                    geoPoint = (zzot) SafeParcelReader.e(parcel, header, zzot.CREATOR);
                    break;
                case 13:
                    calendarEvent = (zzop) SafeParcelReader.e(parcel, header, zzop.CREATOR);
                    break;
                case 14:
                    contactInfo = (zzoq) SafeParcelReader.e(parcel, header, zzoq.CREATOR);
                    break;
                case 15:
                    driverLicense = (zzor) SafeParcelReader.e(parcel, header, zzor.CREATOR);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        // Called with the same end bound once the loop has consumed every field.
        SafeParcelReader.k(parcel, end);
        return new zzoz(format, rawValue, displayValue, rawBytes, cornerPoints, valueType, email, phone, sms, wifi, url, geoPoint, calendarEvent, contactInfo, driverLicense);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every element null, as Parcelable.Creator
        // expects.
        return new zzoz[size];
    }
}
