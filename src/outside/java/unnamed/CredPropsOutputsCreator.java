/*
 * Rebuilds a credential properties extension output from a parcel by reading headers in a loop and
 * keeping a single boolean.
 */
package unnamed;

public final class CredPropsOutputsCreator implements android.os.Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
        int v = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.v(parcel);
        // Stays false when the parcel carries no id 1; a repeated id 1 keeps the last value read.
        boolean z = false;
        while (parcel.dataPosition() < v) {
            int i = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, so a header of 0x00050001
            // counts as id 1 and its value comes from l; any other id goes to u.
            if (((char) i) != 1) {
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.u(parcel, i);
            } else {
                z = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.l(parcel, i);
            }
        }
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.k(parcel, v);
        return new com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs(z);
    }

    @Override
    public final java.lang.Object[] newArray(int i) {
        // Returns an array of nulls of the requested length.
        return new com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs[i];
    }
}
