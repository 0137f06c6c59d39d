/*
 * Rebuilds a WalletObjectMessage from a Parcel by reading tagged fields until the data position
 * reaches the bound returned by SafeParcelReader.v. Tags 2 and 3 fill two strings, 4 fills a
 * TimeInterval, and 5 and 6 fill two UriData values, each read with its CREATOR. Any other tag is
 * handed to SafeParcelReader.u. A tag absent from the parcel leaves its field null, and a repeated
 * tag keeps its last value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

public final class WalletObjectMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        String str = null;
        String str2 = null;
        TimeInterval timeInterval = null;
        UriData uriData = null;
        UriData uriData2 = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int, so 0x00100005 selects case 5
            // whatever the upper bits hold.
            switch ((char) readInt) {
                case 2:
                    str = SafeParcelReader.f(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.f(parcel, readInt);
                    break;
                case 4:
                    timeInterval = (TimeInterval) SafeParcelReader.e(parcel, readInt, TimeInterval.CREATOR);
                    break;
                case 5:
                    uriData = (UriData) SafeParcelReader.e(parcel, readInt, UriData.CREATOR);
                    break;
                case 6:
                    uriData2 = (UriData) SafeParcelReader.e(parcel, readInt, UriData.CREATOR);
                    break;
                default:
                    SafeParcelReader.u(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.k(parcel, v);
        // Fields are assigned only after the loop, so the message is built once every tag has been
        // read.
        WalletObjectMessage walletObjectMessage = new WalletObjectMessage();
        walletObjectMessage.a = str;
        walletObjectMessage.b = str2;
        walletObjectMessage.c = timeInterval;
        walletObjectMessage.d = uriData;
        walletObjectMessage.e = uriData2;
        return walletObjectMessage;
    }

    @Override
    public final Object[] newArray(int i) {
        return new WalletObjectMessage[i];
    }
}
