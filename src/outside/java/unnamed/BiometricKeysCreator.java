/*
 * Rebuilds a SetUpBiometricAuthenticationKeysResponse from a parcel. It reads field headers until
 * the end position and keeps the byte array found under field id 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.firstparty.SetUpBiometricAuthenticationKeysResponse;

public final class BiometricKeysCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel in)
    {
        int end = SafeParcelReader.v(in);
        byte[] keys = null;
        while(in.dataPosition() < end)
        {
            int field = in.readInt();
            // The char cast keeps the header's low 16 bits as the field id, and every id other
            // than 1 goes to SafeParcelReader.u.
            if((char) field != 1)
            {
                SafeParcelReader.u(in, field);
            }
            else
            {
                // If id 1 occurs twice, the later array wins; if it never occurs, keys stays null.
                keys = SafeParcelReader.b(in, field);
            }
        }
        SafeParcelReader.k(in, end);
        return new SetUpBiometricAuthenticationKeysResponse(keys);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new SetUpBiometricAuthenticationKeysResponse[size];
    }
}
