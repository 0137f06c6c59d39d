package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInPasswordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int i = SafeParcelReader.v(in);
        String id = null;
        String password = null;
        while (in.dataPosition() < i) {
            int h = in.readInt();
            char c = (char) h;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    SafeParcelReader.u(in, h);
                } else {
                    password = SafeParcelReader.f(in, h);
                }
            } else {
                id = SafeParcelReader.f(in, h);
            }
        }
        SafeParcelReader.k(in, i);
        return new SignInPassword(id, password);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInPassword[i];
    }
}
