/*
 * Parcelable creator that rebuilds a UserVerificationRequirement from a string read from the
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement;
import com.google.android.gms.fido.fido2.api.common.zzbc;

public final class UserVerificationRequirementCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String value = parcel.readString();
        try {
            // A zzbc thrown by the lookup is wrapped in a RuntimeException, because
            // createFromParcel declares no checked exceptions.
            return UserVerificationRequirement.a(value);
        } catch (zzbc e) {
            throw new RuntimeException(e);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of length i with every slot null.
        return new UserVerificationRequirement[i];
    }
}
