/*
 * Binder interface with one remote call that turns a wrapped object and options into a scanner
 * handle and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzyd;

public interface BarcodeScannerService extends IInterface {
    BarcodeScannerHandle scanBarcode(RemoteObjectWrapper wrapper, zzyd options) throws RemoteException;
}
