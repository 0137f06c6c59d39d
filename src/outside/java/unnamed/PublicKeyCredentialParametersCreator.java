/*
 * Rebuilds a PublicKeyCredentialParameters from a Parcel by reading a type string and an algorithm
 * Integer. A field that is absent from the parcel stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;

public final class PublicKeyCredentialParametersCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.v(parcel);
    String type = null;
    Integer algorithm = null;
    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id. Id 2 fills type, id 3
      // fills algorithm, and any other id goes to u.
      switch(((char)header)) {
        case 2: {
          type = SafeParcelReader.f(parcel, header);
          continue;
        }
        case 3: {
          algorithm = SafeParcelReader.r(parcel, header);
          continue;
        }
        default: {
          SafeParcelReader.u(parcel, header);
        }
      }
    }
    SafeParcelReader.k(parcel, end);
    return new PublicKeyCredentialParameters(type, algorithm);
  }
  
  @Override
  public final Object[] newArray(int size) {
    // A typed array, so callers get PublicKeyCredentialParameters[] rather than Object[].
    return new PublicKeyCredentialParameters[size];
  }
}
