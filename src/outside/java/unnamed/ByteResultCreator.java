/*
 * Rebuilds a zzh from a SafeParcel. The header gives the object's end, and fields are read in a
 * loop until that end. A boolean comes from field 1, a byte array from field 2, and any other
 * field id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.fido.zzgx;

public final class ByteResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      zzgx bytes = null;
      boolean flag = false;

      byte[] rawBytes = null;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The field id sits in the header's low 16 bits, and casting to char keeps only those
         // bits.
         switch ((char) header) {
            case 1:
               flag = SafeParcelReader.readBoolean(parcel, header);
               continue;
            case 2:
               rawBytes = SafeParcelReader.createByteArray(parcel, header);
               continue;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // If field 2 is absent, bytes stays null and is passed to zzh as null.
      if (rawBytes != null) {
         bytes = zzgx.r(rawBytes, rawBytes.length);
      }
      return new com.google.android.gms.fido.fido2.api.common.zzh(flag, bytes);
   }

   @Override
   public final Object[] newArray(int size) {
      return new com.google.android.gms.fido.fido2.api.common.zzh[size];
   }
}
