/*
 * Rebuilds a code scanner info object from a parcel. Headers are read in a loop up to the bound
 * that v returns, ids 1 to 7 each fill one string, and the seven strings go to the zzou
 * constructor in id order.
 */
package unnamed;

public final class ScannerInfoParcelCreator implements android.os.Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
        int v = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.v(parcel);
        // Each string stays null when its id is absent from the parcel; a repeated id keeps the
        // last value read.
        java.lang.String str = null;
        java.lang.String str2 = null;
        java.lang.String str3 = null;
        java.lang.String str4 = null;
        java.lang.String str5 = null;
        java.lang.String str6 = null;
        java.lang.String str7 = null;
        while (parcel.dataPosition() < v) {
            int i = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, so a header of 0x00030004 selects
            // case 4 and fills str4.
            switch ((char) i) {
                case 1:
                    str = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.f(parcel, i);
                    break;
                case 2:
                    str2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.f(parcel, i);
                    break;
                case 3:
                    str3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.f(parcel, i);
                    break;
                case 4:
                    str4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.f(parcel, i);
                    break;
                case 5:
                    str5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.f(parcel, i);
                    break;
                case 6:
                    str6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.f(parcel, i);
                    break;
                case 7:
                    str7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.f(parcel, i);
                    break;
                // Other ids go to u, and the loop then continues with the next header.
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.u(parcel, i);
                    break;
            }
        }
        // Called once the loop reaches the bound, with the same bound that v returned.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.k(parcel, v);
        return new com.google.android.gms.internal.mlkit_code_scanner.zzou(str, str2, str3, str4, str5, str6, str7);
    }

    @Override
    public final java.lang.Object[] newArray(int i) {
        // Returns an array of nulls of the requested length.
        return new com.google.android.gms.internal.mlkit_code_scanner.zzou[i];
    }
}
