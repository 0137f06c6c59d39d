package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;

public final class UserVerificationExtensionCreator
implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new UserVerificationMethodExtension[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    boolean enabled = false;
    int end = SafeParcelReader.v(parcel);
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      if ((char)header != '\u0001') {
        SafeParcelReader.u(parcel, header);
        continue;
      }
      enabled = SafeParcelReader.l(parcel, header);
    }
    SafeParcelReader.k(parcel, end);
    return new UserVerificationMethodExtension(enabled);
  }
}
