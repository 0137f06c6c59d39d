/*
 * Parcelable creator that rebuilds a RootTelemetryConfiguration from a Parcel by reading tagged
 * fields until the end position returned by SafeParcelReader.v, then builds the object from
 * whatever was found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        // Fields absent from the parcel keep these defaults of false and 0.
        boolean invocationTelemetry = false;
        boolean timingTelemetry = false;
        int batchPeriod = 0;
        int maxInvocations = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int, e.g. 0x00080003 gives 3,
            // selecting timingTelemetry.
            switch ((char) readInt) {
                case 1:
                    version = SafeParcelReader.q(parcel, readInt);
                    break;
                case 2:
                    invocationTelemetry = SafeParcelReader.l(parcel, readInt);
                    break;
                case 3:
                    timingTelemetry = SafeParcelReader.l(parcel, readInt);
                    break;
                case 4:
                    batchPeriod = SafeParcelReader.q(parcel, readInt);
                    break;
                case 5:
                    maxInvocations = SafeParcelReader.q(parcel, readInt);
                    break;
                default:
                    // Unknown ids are handed to SafeParcelReader.u and the loop goes on.
                    SafeParcelReader.u(parcel, readInt);
                    continue;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new RootTelemetryConfiguration(version, invocationTelemetry, timingTelemetry, batchPeriod, maxInvocations);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length with null slots.
        return new RootTelemetryConfiguration[i];
    }
}
