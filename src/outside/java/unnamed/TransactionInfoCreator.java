package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.TransactionInfo;

public final class TransactionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        int cobField = 0;
        String currencyCode = null;
        String totalPrice = null;
        while (parcel.dataPosition() < end) {
            int positionAndSize = parcel.readInt();
            char c = (char) positionAndSize;
            if (c == '\u0001') {
                cobField = SafeParcelReader.q(parcel, positionAndSize);
            } else if (c == '\u0002') {
                currencyCode = SafeParcelReader.f(parcel, positionAndSize);
            } else if (c != '\u0003') {
                SafeParcelReader.u(parcel, positionAndSize);
            } else {
                totalPrice = SafeParcelReader.f(parcel, positionAndSize);
            }
        }
        SafeParcelReader.k(parcel, end);
        TransactionInfo transactionInfo = new TransactionInfo(0);
        transactionInfo.a = cobField;
        transactionInfo.b = currencyCode;
        transactionInfo.c = totalPrice;
        return transactionInfo;
    }

    @Override
    public final Object[] newArray(int i) {
        return new TransactionInfo[i];
    }
}
