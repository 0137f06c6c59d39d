/*
 * Rebuilds a CloudMessage from a safe-parcel stream that carries one Intent in field 1. Every
 * other field goes to SafeParcelReader.u, and SafeParcelReader.k runs once the end position is
 * reached.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        // Stays null when field 1 is absent, in which case the CloudMessage is built with a null
        // intent.
        Intent intent = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, and those bits are the field id.
            switch(((char) header)) {
                case 1: {
                    intent = SafeParcelReader.e(parcel, header, Intent.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.u(parcel, header);
                    break;
                }
            }
        }

        SafeParcelReader.k(parcel, end);
        return new CloudMessage(intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CloudMessage[size];
    }
}
