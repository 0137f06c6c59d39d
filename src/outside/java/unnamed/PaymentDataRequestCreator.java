/*
 * Rebuilds a PaymentDataRequest from a parcel in the SafeParcelable format. It reads headers in a
 * loop until the parcel's data position reaches end, keeping each of field ids 1 to 12 in its own
 * local, and hands every other id to the default branch. It then creates the request and copies
 * the locals into it. Fields absent from the parcel keep their starting values: null for objects
 * and lists, false for flags 1, 2 and 4, and true for flag 9.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.ShippingAddressRequirements;
import com.google.android.gms.wallet.TransactionInfo;

import java.util.ArrayList;

public final class PaymentDataRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ArrayList integerList = null;
        // Everything before end belongs to this object, and the loop below stops there.
        int end = SafeParcelReader.v(parcel);
        CardRequirements cardRequirements = null;
        PaymentMethodTokenizationParameters paymentMethodTokenizationParameters = null;
        TransactionInfo transactionInfo = null;
        String text = null;
        byte[] bytes = null;
        Bundle bundle = null;
        boolean flagField4 = false;
        boolean flagField2 = false;
        boolean flagField1 = false;
        // Field 9 starts as true when absent, unlike the other three flags, which start as false.
        boolean flagField9 = true;
        ShippingAddressRequirements shippingAddressRequirements = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so a header of
            // 0x00080003 gives id 3. The full header is still passed to each read call.
            switch ((char) header) {
                case 1:
                    flagField1 = SafeParcelReader.l(parcel, header);
                    break;
                case 2:
                    flagField2 = SafeParcelReader.l(parcel, header);
                    break;
                case 3:
                    cardRequirements = (CardRequirements) SafeParcelReader.e(parcel, header, CardRequirements.CREATOR);
                    break;
                case 4:
                    flagField4 = SafeParcelReader.l(parcel, header);
                    break;
                case 5:
                    shippingAddressRequirements = (ShippingAddressRequirements) SafeParcelReader.e(parcel, header, ShippingAddressRequirements.CREATOR);
                    break;
                case 6:
                    integerList = SafeParcelReader.d(parcel, header);
                    break;
                case 7:
                    paymentMethodTokenizationParameters = (PaymentMethodTokenizationParameters) SafeParcelReader.e(parcel, header, PaymentMethodTokenizationParameters.CREATOR);
                    break;
                // These character literals are ids written as escape codes: '\b' is 8, '\t' is 9,
                // '\n' is 10 and '\f' is 12.
                case '\b':
                    transactionInfo = (TransactionInfo) SafeParcelReader.e(parcel, header, TransactionInfo.CREATOR);
                    break;
                case '\t':
                    flagField9 = SafeParcelReader.l(parcel, header);
                    break;
                case '\n':
                    text = SafeParcelReader.f(parcel, header);
                    break;
                case 11:
                    bundle = SafeParcelReader.a(parcel, header);
                    break;
                case '\f':
                    bytes = SafeParcelReader.b(parcel, header);
                    break;
                // An id outside 1 to 12 goes to SafeParcelReader.u with its header and is not
                // stored.
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        // Called with end once the data position has reached it.
        SafeParcelReader.k(parcel, end);
        // The request is created with argument 0 and then filled in id order: id 1 goes into a,
        // and so on through id 12 into l.
        PaymentDataRequest paymentDataRequest = new PaymentDataRequest(0);
        paymentDataRequest.a = flagField1;
        paymentDataRequest.b = flagField2;
        paymentDataRequest.c = cardRequirements;
        paymentDataRequest.d = flagField4;
        paymentDataRequest.e = shippingAddressRequirements;
        paymentDataRequest.f = integerList;
        paymentDataRequest.g = paymentMethodTokenizationParameters;
        paymentDataRequest.h = transactionInfo;
        paymentDataRequest.i = flagField9;
        paymentDataRequest.j = text;
        paymentDataRequest.k = bytes;
        paymentDataRequest.l = bundle;
        return paymentDataRequest;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Lets Parcelable.Creator build typed arrays; the new array's entries start as null.
        return new PaymentDataRequest[i];
    }
}
