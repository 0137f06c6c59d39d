/*
 * Binder interface with a single call that creates a RemoteBarcodeScanner from a request wrapper
 * and a zzah config and can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

public interface RemoteBarcodeService extends IInterface {
  RemoteBarcodeScanner newBarcodeScanner(RemoteObjectWrapper request, zzah config) throws RemoteException;
}
