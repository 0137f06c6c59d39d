/*
 * Handles incoming binder transactions for a location callback. Only code 1 is handled: it reads a
 * Status and then a LocationAvailability from the parcel, checks that the parcel was fully read,
 * and delivers both to the result sink.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public abstract class LocationAvailabilityCallbackStub extends BinderStubBase {
   @Override
   public final boolean onTransact(Parcel data, int code) throws RemoteException {
      // Any code other than 1 returns false without reading the parcel.
      if (code != 1) {
         return false;
      } else {
         Status status = (Status)ParcelUtils.read(data, Status.CREATOR);
         LocationAvailability availability = (LocationAvailability)ParcelUtils.read(data, LocationAvailability.CREATOR);
         ParcelUtils.checkFullyRead(data);
         // The cast means any subclass other than LocationCallbackStubImpl throws
         // ClassCastException here.
         ResultDispatch.deliverResult(status, availability, ((LocationCallbackStubImpl)this).resultSink);
         return true;
      }
   }

   public LocationAvailabilityCallbackStub(String descriptor) {
      super(descriptor);
   }
}
