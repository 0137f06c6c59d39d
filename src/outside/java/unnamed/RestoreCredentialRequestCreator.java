package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RestoreCredentialRequestCreator implements Parcelable.Creator {
    @Override
    @NonNull
    public final Object createFromParcel(@NonNull Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            if ((char) readInt != '\u0001') {
                SafeParcelReader.u(parcel, readInt);
                continue;
            }
            bundle = SafeParcelReader.a(parcel, readInt);
        }
        SafeParcelReader.k(parcel, v);
        return new CreateRestoreCredentialRequest(bundle);
    }

    @Override
    @NonNull
    public final Object[] newArray(int i) {
        return new CreateRestoreCredentialRequest[i];
    }
}
