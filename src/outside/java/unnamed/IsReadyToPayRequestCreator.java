package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.IsReadyToPayRequest;

import java.util.ArrayList;

public final class IsReadyToPayRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.v(parcel);
        ArrayList<Integer> field2List = null;
        String field5String = null;
        ArrayList<Integer> field6List = null;
        String field8String = null;
        boolean field7Flag = false;
        String field4String = null;
        while (parcel.dataPosition() < i) {
            int i2 = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) i2) {
                case '\u0002':
                    field2List = SafeParcelReader.d(parcel, i2);
                    break;
                case '\u0004':
                    field4String = SafeParcelReader.f(parcel, i2);
                    break;
                case '\u0005':
                    field5String = SafeParcelReader.f(parcel, i2);
                    break;
                case '\u0006':
                    field6List = SafeParcelReader.d(parcel, i2);
                    break;
                case '\u0007':
                    field7Flag = SafeParcelReader.l(parcel, i2);
                    break;
                case '\b':
                    field8String = SafeParcelReader.f(parcel, i2);
                    break;
                default:
                    SafeParcelReader.u(parcel, i2);
                    break;
            }
        }
        SafeParcelReader.k(parcel, i);
        IsReadyToPayRequest request = new IsReadyToPayRequest();
        request.a = field2List;
        request.b = field4String;
        request.c = field5String;
        request.d = field6List;
        request.e = field7Flag;
        request.f = field8String;
        return request;
    }

    @Override
    public final Object[] newArray(int i) {
        return new IsReadyToPayRequest[i];
    }
}
