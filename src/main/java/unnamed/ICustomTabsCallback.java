/*
 * Defines a Binder callback interface and a stub that receives incoming transactions for it. The
 * stub's onTransact first checks the caller's interface token. It then answers the interface query
 * with the descriptor. For codes 2 through 12 it unmarshals each call's arguments in a fixed
 * order, using ParcelHelper for optional Parcelable values, and any other code goes to Binder's
 * default handling. The sending side must write the same descriptor and the same argument order,
 * or the reads go out of step.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ICustomTabsCallback extends IInterface {
   /**
    * Built at class load by replacing each '$' with '.', which gives
    * android.support.customtabs.ICustomTabsCallback. enforceInterface compares the incoming token
    * against this value.
    */
   String descriptor = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

   public abstract static class ICustomTabsCallbackStub extends Binder implements ICustomTabsCallback {
      @Override
      public final IBinder asBinder() {
         return this;
      }

      @Override
      public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String descriptor = ICustomTabsCallback.descriptor;
         // Only call codes from 1 through 16777215 carry an interface token. enforceInterface
         // throws if the token the caller wrote differs from the descriptor.
         if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
         }
         // This is Binder's interface query code. The reply holds only the descriptor, with no
         // exception header before it.
         if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
         }
         // Each case must read values in exactly the order the caller wrote them. Reading one
         // value too few or too many shifts every value read after it.
         switch (code) {
            case 2: {
               data.readInt();
               Bundle extras = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
               break;
            }
            case 3: {
               data.readString();
               Bundle extras = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
               break;
            }
            case 4: {
               Bundle extras = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
               // Only cases 4, 5 and 7 write a no-exception header into the reply; every other
               // handled case leaves the reply empty.
               reply.writeNoException();
               break;
            }
            case 5: {
               data.readString();
               Bundle extras = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
               reply.writeNoException();
               break;
            }
            case 6: {
               data.readInt();
               Uri postMessageTargetUri = (Uri) ParcelHelper.readParcelable(data, Uri.CREATOR);
               data.readInt();
               Bundle extras = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
               break;
            }
            case 7: {
               data.readString();
               Bundle extras = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
               reply.writeNoException();
               // The header is followed by an int result of 0.
               reply.writeInt(0);
               break;
            }
            case 8: {
               data.readInt();
               data.readInt();
               Bundle extras = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
               break;
            }
            case 9: {
               Bundle extras = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
               break;
            }
            case 10: {
               data.readInt();
               data.readInt();
               data.readInt();
               data.readInt();
               data.readInt();
               Bundle extras = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
               break;
            }
            case 11: {
               Bundle extras = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
               break;
            }
            case 12: {
               Bundle extras = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
               break;
            }
            default:
               // Codes not listed here, including Binder's built-in ones, are left to the
               // superclass.
               return super.onTransact(code, data, reply, flags);
         }
         return true;
      }
   }

   public static final class ParcelHelper {
      public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
         // An int flag comes before each optional value. A nonzero flag means the object follows
         // and creator builds it; zero means null, and nothing more is read for that value.
         return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
      }
   }
}
