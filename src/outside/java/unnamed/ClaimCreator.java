package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.Claim;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClaimCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int v = SafeParcelReader.v(in);
        boolean is_new = false;
        String name = null;
        while (in.dataPosition() < v) {
            int readInt = in.readInt();
            char c = (char) readInt;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    SafeParcelReader.u(in, readInt);
                } else {
                    is_new = SafeParcelReader.l(in, readInt);
                }
            } else {
                name = SafeParcelReader.f(in, readInt);
            }
        }
        SafeParcelReader.k(in, v);
        return new Claim(name, is_new);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Claim[i];
    }
}
