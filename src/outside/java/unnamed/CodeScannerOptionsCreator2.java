package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_code_scanner.zzoo;

public final class CodeScannerOptionsCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        String text = null;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case '\u0001':
                    first = SafeParcelReader.q(parcel, header);
                    break;
                case '\u0002':
                    second = SafeParcelReader.q(parcel, header);
                    break;
                case '\u0003':
                    third = SafeParcelReader.q(parcel, header);
                    break;
                case '\u0004':
                    fourth = SafeParcelReader.q(parcel, header);
                    break;
                case '\u0005':
                    fifth = SafeParcelReader.q(parcel, header);
                    break;
                case '\u0006':
                    sixth = SafeParcelReader.q(parcel, header);
                    break;
                case '\u0007':
                    flag = SafeParcelReader.l(parcel, header);
                    break;
                case '\b':
                    text = SafeParcelReader.f(parcel, header);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new zzoo(first, second, third, fourth, fifth, sixth, flag, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzoo[size];
    }
}
