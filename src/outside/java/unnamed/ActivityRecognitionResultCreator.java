/*
 * Rebuilds an ActivityRecognitionResult from a parcel in the safe-parcel layout. It reads field
 * headers until the end position, keeps each known field by its id and passes unknown ids to the
 * skip branch. It then checks that at least one detected activity and both timestamps were read
 * before filling the result. newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator
        implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // The value kept in end bounds the loop below by the parcel's data position.
        int end = SafeParcelReader.v(parcel);
        ArrayList arrayList = null;
        boolean z = false;
        Bundle bundle = null;
        int n = 0;
        long time = 0L;
        long elapsedTime = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. Ids 1 to 5 are
            // stored, and any other id goes to the default branch.
            switch ((char) header) {
                case 5: {
                    bundle = SafeParcelReader.a(parcel, header);
                    break;
                }
                case 4: {
                    n = SafeParcelReader.q(parcel, header);
                    break;
                }
                case 3: {
                    elapsedTime = SafeParcelReader.s(parcel, header);
                    break;
                }
                case 2: {
                    time = SafeParcelReader.s(parcel, header);
                    break;
                }
                case 1: {
                    arrayList = SafeParcelReader.j(parcel, header, DetectedActivity.CREATOR);
                    break;
                }
                default : {
                    SafeParcelReader.u(parcel, header);
                }
            }
        }
        SafeParcelReader.k(parcel, end);
        ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
        // valid is false when field 1 never appeared or it decoded to an empty list. It is checked
        // before any field of the result is assigned.
        boolean valid = arrayList != null && !arrayList.isEmpty();
        Preconditions2.check("Must have at least 1 detected activity", valid);
        // Both timestamps must be strictly positive. A missing field 2 or 3 leaves its value at 0,
        // which makes valid false, since z stays false.
        valid = time > 0L && elapsedTime > 0L ? true : z;
        Preconditions2.check("Must set times", valid);
        activityRecognitionResult.a = arrayList;
        activityRecognitionResult.b = time;
        activityRecognitionResult.c = elapsedTime;
        // Fields 4 and 5 are not checked, so when absent they stay 0 and null.
        activityRecognitionResult.d = n;
        activityRecognitionResult.e = bundle;
        return activityRecognitionResult;
    }

    public final Object[] newArray(int n) {
        return new ActivityRecognitionResult[n];
    }
}
