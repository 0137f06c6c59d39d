/*
 * Binder interface for receiving module results: one call reports an install outcome and the other
 * a module availability check, each with a Status. Both may throw RemoteException across process
 * boundaries.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallback2 extends IInterface {
    void onInstallResult(Status status, ModuleInstallResponse moduleInstallResponse) throws RemoteException;

    void onAvailabilityResult(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) throws RemoteException;
}
