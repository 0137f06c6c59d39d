package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;

public final class AuthenticationExtensionsClientOutputsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.v(parcel);
      UvmEntries uvmEntries = null;
      com.google.android.gms.fido.fido2.api.common.zzf fieldTwoOutputs = null;
      AuthenticationExtensionsCredPropsOutputs credPropsOutputs = null;
      com.google.android.gms.fido.fido2.api.common.zzh fieldFourOutputs = null;
      String fieldFiveValue = null;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch ((char)header) {
            case '\u0001':
               uvmEntries = SafeParcelReader.e(parcel, header, UvmEntries.CREATOR);
               break;
            case '\u0002':
               fieldTwoOutputs = SafeParcelReader.e(parcel, header,
                       com.google.android.gms.fido.fido2.api.common.zzf.CREATOR);
               break;
            case '\u0003':
               credPropsOutputs = SafeParcelReader.e(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
               break;
            case '\u0004':
               fieldFourOutputs = SafeParcelReader.e(parcel, header,
                       com.google.android.gms.fido.fido2.api.common.zzh.CREATOR);
               break;
            case '\u0005':
               fieldFiveValue = SafeParcelReader.f(parcel, header);
               break;
            default:
               SafeParcelReader.u(parcel, header);
         }
      }

      SafeParcelReader.k(parcel, end);
      return new AuthenticationExtensionsClientOutputs(uvmEntries, fieldTwoOutputs, credPropsOutputs, fieldFourOutputs,
              fieldFiveValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AuthenticationExtensionsClientOutputs[size];
   }
}
