/*
 * Parcelable creator that rebuilds a zzs from a parcel. It loops until dataPosition reaches the
 * end from SafeParcelReader.v, reads field 1 as a list through zzq.CREATOR, and hands other fields
 * to SafeParcelReader.u. It then builds zzs from the list, which is null when field 1 is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;

import java.util.ArrayList;

public final class ListHolderCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel p) {
      int end = SafeParcelReader.v(p);
      ArrayList list = null;

      while(p.dataPosition() < end) {
         int header = p.readInt();
         // The char cast keeps the low 16 bits of the header, so header 0x00080001 selects field
         // 1.
         if ((char)header != 1) {
            SafeParcelReader.u(p, header);
         } else {
            list = SafeParcelReader.j(p, header, zzq.CREATOR);
         }
      }

      SafeParcelReader.k(p, end);
      return new zzs(list);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzs[size];
   }
}
