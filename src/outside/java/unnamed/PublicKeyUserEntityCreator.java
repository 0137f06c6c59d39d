package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;

public final class PublicKeyUserEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validParcel = SafeParcelReader.v(parcel);
        byte[] rawId = null;
        String id = null;
        String displayName = null;
        String name = null;
        while (parcel.dataPosition() < validParcel) {
            int propertyId = parcel.readInt();
            char c = (char) propertyId;
            if (c == '\u0002') {
                rawId = SafeParcelReader.b(parcel, propertyId);
            } else if (c == '\u0003') {
                id = SafeParcelReader.f(parcel, propertyId);
            } else if (c == '\u0004') {
                displayName = SafeParcelReader.f(parcel, propertyId);
            } else if (c != '\u0005') {
                SafeParcelReader.u(parcel, propertyId);
            } else {
                name = SafeParcelReader.f(parcel, propertyId);
            }
        }
        SafeParcelReader.k(parcel, validParcel);
        return new PublicKeyCredentialUserEntity(id, displayName, name, rawId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialUserEntity[i];
    }
}
