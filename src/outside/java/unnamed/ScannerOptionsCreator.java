package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_code_scanner.zzov;

public final class ScannerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            final char c = (char)header;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                text = SafeParcelReader.createString(parcel, header);
                continue;
            }
            number = SafeParcelReader.readInt(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzov(number, text);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new zzov[n];
    }
}
