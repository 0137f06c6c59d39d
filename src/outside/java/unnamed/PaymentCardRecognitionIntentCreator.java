/*
 * Rebuilds a PaymentCardRecognitionIntentResponse from a Parcel and makes typed arrays for it. The
 * loop reads an int header on each pass until the parcel position reaches the limit obtained
 * first.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;

public final class PaymentCardRecognitionIntentCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.v(parcel);
		PendingIntent pendingIntent = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The char cast keeps the low 16 bits, so a header of 0x00040001 counts as 1 and
			// yields the PendingIntent.
			if (((char) header) != 1) {
				SafeParcelReader.u(parcel, header);
			} else {
				pendingIntent = SafeParcelReader.e(parcel, header, PendingIntent.CREATOR);
			}
		}
		SafeParcelReader.k(parcel, end);
		PaymentCardRecognitionIntentResponse response = new PaymentCardRecognitionIntentResponse(0);
		response.a = pendingIntent;
		return response;
	}

	@Override
	public final Object[] newArray(int size) {
		return new PaymentCardRecognitionIntentResponse[size];
	}
}
