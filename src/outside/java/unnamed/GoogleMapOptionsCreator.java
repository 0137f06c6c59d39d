/*
 * Rebuilds map options from a parcel written in field-tagged form. createFromParcel reads one
 * header int per field until the parcel position reaches the end position. It switches on the
 * field id, keeps the decoded value in a local, and afterwards copies every local into a fresh
 * options object. A local keeps its initial value when its id never appears, so a parcel without
 * field 16 leaves that Float null. newArray only allocates a typed array for the parcel framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        // Byte locals start at -1 and pass through ParcelBooleans.fromByte at the end, so an
        // absent id sends -1 through that conversion. Int locals start at 0 and object locals at
        // null.
        byte field2 = -1;
        byte field3 = -1;
        int field4 = 0;
        CameraPosition cameraPosition = null;
        byte field6 = -1;
        byte field7 = -1;
        byte field8 = -1;
        byte field9 = -1;
        byte field10 = -1;
        byte field11 = -1;
        byte field12 = -1;
        byte field14 = -1;
        byte field15 = -1;
        Float field16 = null;
        Float field17 = null;
        LatLngBounds latLngBounds = null;
        byte field19 = -1;
        Integer field20 = null;
        String field21 = null;
        int field23 = 0;
        // The loop stops as soon as the parcel position is at or past end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; a header of
            // 0x00080005, for instance, selects case 5.
            switch ((char) header) {
                case 2:
                    field2 = SafeParcelReader.m(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.m(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.q(parcel, header);
                    break;
                case 5:
                    cameraPosition = (CameraPosition) SafeParcelReader.e(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    field6 = SafeParcelReader.m(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.m(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.m(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.m(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.m(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.m(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.m(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.m(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.m(parcel, header);
                    break;
                case 16:
                    // A zero result leaves the value null; any other result reads exactly one
                    // float.
                    int size16 = SafeParcelReader.t(parcel, header);
                    if (size16 != 0) {
                        SafeParcelReader.x(parcel, size16, 4);
                        field16 = Float.valueOf(parcel.readFloat());
                        break;
                    } else {
                        field16 = null;
                        break;
                    }
                case 17:
                    int size17 = SafeParcelReader.t(parcel, header);
                    if (size17 != 0) {
                        SafeParcelReader.x(parcel, size17, 4);
                        field17 = Float.valueOf(parcel.readFloat());
                        break;
                    } else {
                        field17 = null;
                        break;
                    }
                case 18:
                    latLngBounds = (LatLngBounds) SafeParcelReader.e(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    field19 = SafeParcelReader.m(parcel, header);
                    break;
                case 20:
                    field20 = SafeParcelReader.r(parcel, header);
                    break;
                case 21:
                    field21 = SafeParcelReader.f(parcel, header);
                    break;
                case 23:
                    field23 = SafeParcelReader.q(parcel, header);
                    break;
                // Any id without a case, including 13 and 22, is handed to SafeParcelReader.u
                // together with its header.
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        // This runs once after the loop, with the same end position that bounded it.
        SafeParcelReader.k(parcel, end);
        GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
        googleMapOptions.c = -1;
        googleMapOptions.n = null;
        googleMapOptions.o = null;
        googleMapOptions.p = null;
        googleMapOptions.r = null;
        googleMapOptions.s = null;
        // The assignments follow field-id order: ids 2 to 12 fill a to k, 14 and 15 fill l and m,
        // 16 to 21 fill n to s, and 23 fills t. A new id needs both a case in the switch and an
        // assignment here.
        googleMapOptions.a = ParcelBooleans.fromByte(field2);
        googleMapOptions.b = ParcelBooleans.fromByte(field3);
        googleMapOptions.c = field4;
        googleMapOptions.d = cameraPosition;
        googleMapOptions.e = ParcelBooleans.fromByte(field6);
        googleMapOptions.f = ParcelBooleans.fromByte(field7);
        googleMapOptions.g = ParcelBooleans.fromByte(field8);
        googleMapOptions.h = ParcelBooleans.fromByte(field9);
        googleMapOptions.i = ParcelBooleans.fromByte(field10);
        googleMapOptions.j = ParcelBooleans.fromByte(field11);
        googleMapOptions.k = ParcelBooleans.fromByte(field12);
        googleMapOptions.l = ParcelBooleans.fromByte(field14);
        googleMapOptions.m = ParcelBooleans.fromByte(field15);
        googleMapOptions.n = field16;
        googleMapOptions.o = field17;
        googleMapOptions.p = latLngBounds;
        googleMapOptions.q = ParcelBooleans.fromByte(field19);
        googleMapOptions.r = field20;
        googleMapOptions.s = field21;
        googleMapOptions.t = field23;
        return googleMapOptions;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GoogleMapOptions[i];
    }
}
