package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DetectedActivity;

public final class DetectedActivityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        int type = 0;
        int confidence = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    SafeParcelReader.u(parcel, header);
                    continue;
                }
                confidence = SafeParcelReader.q(parcel, header);
                continue;
            }
            type = SafeParcelReader.q(parcel, header);
        }
        SafeParcelReader.k(parcel, end);
        return new DetectedActivity(type, confidence);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DetectedActivity[i];
    }
}
