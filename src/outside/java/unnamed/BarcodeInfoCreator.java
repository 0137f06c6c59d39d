/*
 * Rebuilds a zzt from a safe-parcel stream: it reads field headers until the parcel reaches the
 * object's end position, keeps two strings and an int by field id, then copies them into a new
 * zzt.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;

public final class BarcodeInfoCreator implements Parcelable.Creator<zzt> {
    @Override // android.os.Parcelable.Creator
    public final zzt createFromParcel(Parcel parcel) {
        int v10 = SafeParcelReader.v(parcel);
        String str = null;
        String str2 = null;
        int i10 = 0;
        // v10 acts as the end bound of this object's data, so fields of a following object are
        // never consumed here.
        while (parcel.dataPosition() < v10) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id: 2 and 3 become
            // the strings, 4 the int, and any other id is handed to u.
            char c10 = (char) readInt;
            if (c10 == 2) {
                str = SafeParcelReader.f(parcel, readInt);
            } else if (c10 == 3) {
                str2 = SafeParcelReader.f(parcel, readInt);
            } else if (c10 != 4) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                i10 = SafeParcelReader.q(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v10);
        // Fields absent from the parcel stay null or 0.
        zzt zztVar = new zzt(0);
        zztVar.a = str;
        zztVar.b = str2;
        zztVar.c = i10;
        return zztVar;
    }

    @Override // android.os.Parcelable.Creator
    public final zzt[] newArray(int i10) {
        return new zzt[i10];
    }
}
