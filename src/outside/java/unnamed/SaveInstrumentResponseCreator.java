/*
 * Rebuilds a GetSaveInstrumentDetailsResponse from a parcel. It reads tagged fields until it
 * reaches the parcel's end position and then copies them into a new response.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.firstparty.saveinstrument.GetSaveInstrumentDetailsResponse;

public final class SaveInstrumentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        String[] strArr = null;
        int[] iArr = null;
        RemoteViews remoteViews = null;
        byte[] bArr = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id. Id 1 is a string
            // array, 2 an int array, 3 a RemoteViews read with its CREATOR and 4 a byte array;
            // every other id goes to the default branch.
            switch ((char) header) {
                case 1:
                    strArr = SafeParcelReader.g(parcel, header);
                    break;
                case 2:
                    iArr = SafeParcelReader.c(parcel, header);
                    break;
                case 3:
                    remoteViews = (RemoteViews) SafeParcelReader.e(parcel, header, RemoteViews.CREATOR);
                    break;
                case 4:
                    bArr = SafeParcelReader.b(parcel, header);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        // Fields that are missing from the parcel stay null. For example, a parcel holding only id
        // 2 gives a response with just b set.
        GetSaveInstrumentDetailsResponse response = new GetSaveInstrumentDetailsResponse(0);
        response.a = strArr;
        response.b = iArr;
        response.c = remoteViews;
        response.d = bArr;
        return response;
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates a typed array of length i for the Parcelable machinery.
        return new GetSaveInstrumentDetailsResponse[i];
    }
}
