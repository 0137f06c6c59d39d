package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null, str2 = null, str3 = null, str4 = null,
                str5 = null, str6 = null, str7 = null, str8 = null,
                str9 = null, str10 = null, str11 = null,
                str12 = null, str13 = null, str14 = null;


        int dataStartPos = SafeParcelReader.v(parcel);

        while (parcel.dataPosition() < dataStartPos) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    str = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\u0003':
                    str2 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\u0004':
                    str3 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\u0005':
                    str4 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\u0006':
                    str5 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\u0007':
                    str6 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\b':
                    str7 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\t':
                    str8 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\n':
                    str9 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\u000b':
                    str10 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\f':
                    str11 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\r':
                    str12 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\u000e':
                    str13 = SafeParcelReader.f(parcel, readInt);
                    break;
                case '\u000f':
                    str14 = SafeParcelReader.f(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.u(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.k(parcel, dataStartPos);
        com.google.android.gms.internal.mlkit_vision_barcode.zzm record =
                new com.google.android.gms.internal.mlkit_vision_barcode.zzm(0);
        record.a = str;
        record.b = str2;
        record.c = str3;
        record.d = str4;
        record.e = str5;
        record.f = str6;
        record.g = str7;
        record.h = str8;
        record.i = str9;
        record.j = str10;
        record.k = str11;
        record.l = str12;
        record.m = str13;
        record.n = str14;
        return record;
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.internal.mlkit_vision_barcode.zzm[i];
    }
}
