/*
 * Declares a Binder interface for payment results: a check result with a Status and flag, payment
 * data with a Status, and a status change as an integer and flag; each call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.PaymentData;

public interface PaymentDataCallback extends IInterface {
    void onCheckResult(@NonNull Status status, boolean z) throws RemoteException;

    void onPaymentData(@NonNull Status status, PaymentData paymentData) throws RemoteException;

    void onStatusChanged(int i, boolean z) throws RemoteException;
}
