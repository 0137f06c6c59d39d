package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.firstparty.GetBuyFlowInitializationTokenResponse;

public final class BuyFlowTokenResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.v(parcel);
        byte[] createByteArray = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case '\u0002':
                    createByteArray = SafeParcelReader.b(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.u(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.k(parcel, validateObjectHeader);
        return new GetBuyFlowInitializationTokenResponse(createByteArray);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetBuyFlowInitializationTokenResponse[i];
    }
}
