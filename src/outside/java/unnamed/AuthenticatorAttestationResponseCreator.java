/*
 * Rebuilds an AuthenticatorAttestationResponse from a Parcel. It reads tagged fields in a loop
 * until the parcel position reaches the bound returned by SafeParcelReader.v, then passes them to
 * the constructor, and newArray supplies typed arrays for the Parcelable contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;

public final class AuthenticatorAttestationResponseCreator implements Parcelable.Creator  {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int topLevel = SafeParcelReader.v(parcel);
        // Any field that is absent from the parcel stays null in the constructed response.
        byte[] requestId = null;
        byte[] signature = null;
        byte[] attestationObject = null;
        String[] channelIdPublicKey = null;

        while (parcel.dataPosition() < topLevel) {
            int fieldHeader = parcel.readInt();
            // The char cast keeps only the header's low 16 bits as the field id; for example, a
            // header of 0x00080003 selects case 3.
            char fieldId = (char) fieldHeader;
            switch (fieldId) {
                case 2:
                    requestId = SafeParcelReader.b(parcel, fieldHeader);
                    break;
                case 3:
                    signature = SafeParcelReader.b(parcel, fieldHeader);
                    break;
                case 4:
                    attestationObject = SafeParcelReader.b(parcel, fieldHeader);
                    break;
                case 5:
                    channelIdPublicKey = SafeParcelReader.g(parcel, fieldHeader);
                    break;
                // Unrecognized ids go to SafeParcelReader.u, so they do not end the loop, and
                // their values are not kept.
                default:
                    SafeParcelReader.u(parcel, fieldHeader);
            }
        }

        // Called with the same bound after the loop has consumed every field.
        SafeParcelReader.k(parcel, topLevel);
        return new AuthenticatorAttestationResponse(requestId, signature, attestationObject, channelIdPublicKey);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthenticatorAttestationResponse[size];
    }
}
