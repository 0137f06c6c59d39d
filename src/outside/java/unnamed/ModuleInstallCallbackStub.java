/*
 * Binder stub that decodes incoming module-install callback transactions and routes them to
 * handlers that subclasses supply. Each transaction carries a Status, followed in most cases by a
 * typed response, read in that order before the parcel is checked for leftover data. Code 1
 * reaches onAvailabilityResult and code 2 reaches onInstallResult. Codes 3 and 4 are decoded but
 * then throw UnsupportedOperationException.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public abstract class ModuleInstallCallbackStub extends BinderStub implements ModuleInstallCallback2
{
    public ModuleInstallCallbackStub(final String s) {
        super(s);
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2) throws RemoteException {
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        // Returning false reports any code outside 1 to 4 as unhandled, without
                        // throwing.
                        return false;
                    }
                    // Code 4 carries only a status, and it is read before the leftover-data check.
                    final Status status = (Status)ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    throw new UnsupportedOperationException();
                }
                else {
                    final Status status2 = (Status)ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                    final ModuleInstallIntentResponse moduleInstallIntentResponse = (ModuleInstallIntentResponse)ParcelHelper.readTypedObject(parcel, ModuleInstallIntentResponse.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    throw new UnsupportedOperationException();
                }
            }
            else {
                // Reads consume the parcel in write order, so reading the response before the
                // status would misparse both; code 2 carries an install response rather than an
                // availability response.
                final Status status3 = (Status)ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                final ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse)ParcelHelper.readTypedObject(parcel, ModuleInstallResponse.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                this.onInstallResult(status3, moduleInstallResponse);
                return true;
            }
        }
        else {
            final Status status4 = (Status)ParcelHelper.readTypedObject(parcel, Status.CREATOR);
            final ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse)ParcelHelper.readTypedObject(parcel, ModuleAvailabilityResponse.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            this.onAvailabilityResult(status4, moduleAvailabilityResponse);
            return true;
        }
    }
}
