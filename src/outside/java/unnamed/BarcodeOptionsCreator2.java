/*
 * Parcelable.Creator that builds a zzah by reading tagged fields until the parcel position reaches
 * the bound returned by SafeParcelReader.v. Tag 2 fills a, tag 3 fills b and every other tag goes
 * to u, so fields never read stay 0 and false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

public final class BarcodeOptionsCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header int, and that value is the
            // tag compared below.
            char c = (char) readInt;
            if (c == 2) {
                i = SafeParcelReader.q(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                z = SafeParcelReader.l(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v);
        zzah zzahVar = new zzah();
        zzahVar.a = i;
        zzahVar.b = z;
        return zzahVar;
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzah[i];
    }
}
