/*
 * Parcelable creator that rebuilds a SavePasswordRequest from a safe-parcel stream, reading fields
 * by tag until the end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavePasswordRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position at which this object's fields end, and the loop stops there.
        int v = SafeParcelReader.v(parcel);
        int i = 0;
        SignInPassword signInPassword = null;
        String str = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header select the field: 1 is the sign-in password, 2 is the
            // string and 3 is the int.
            char c = (char) readInt;
            if (c == 1) {
                signInPassword = SafeParcelReader.e(parcel, readInt, SignInPassword.CREATOR);
            } else if (c == 2) {
                str = SafeParcelReader.f(parcel, readInt);
            } else if (c != 3) {
                // Any other tag goes to this call so the loop can move on.
                SafeParcelReader.u(parcel, readInt);
            } else {
                i = SafeParcelReader.q(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v);
        // Fields absent from the parcel keep their defaults of null, null and 0.
        return new SavePasswordRequest(signInPassword, str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SavePasswordRequest[i];
    }
}
