/*
 * Binder callback interface that delivers a Play services Status as either an update or an error.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface StatusCallback3 extends IInterface {
    void onStatusUpdate(Status arg1) throws RemoteException;

    void onStatusError(Status arg1) throws RemoteException;
}
