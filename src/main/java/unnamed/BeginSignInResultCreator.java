/*
 * Rebuilds a BeginSignInResult from a Parcel in the safe-parcel layout. It reads one optional
 * PendingIntent, skips every other field, and supplies typed arrays to the Parcelable machinery.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BeginSignInResultCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int i) {
      return new BeginSignInResult[i];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // validateObjectHeader gives the end offset of this object's payload, so the loop stops at
      // its own data even inside a larger parcel.
      int v = SafeParcelReader.validateObjectHeader(parcel);
      PendingIntent intent = null;
      while (parcel.dataPosition() < v) {
         int i = parcel.readInt();
         // The char cast keeps the low 16 bits of the header, which hold the field id. If field 1
         // never appears, the intent stays null.
         switch ((char) i) {
            case 1:
               intent = SafeParcelReader.createParcelable(parcel, i, PendingIntent.CREATOR);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, i);
               break;
         }
      }
      SafeParcelReader.ensureAtEnd(parcel, v);
      return new BeginSignInResult(intent);
   }
}
