/*
 * Binder interface with two remote payment calls, loadPaymentData and isReadyToPay. Each takes its
 * request, a Bundle and a result callback object, and may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;

public interface PaymentsServiceInterface extends IInterface {
    void loadPaymentData(@NonNull PaymentDataRequest request, @NonNull Bundle callbacks, @NonNull PaymentDataResultCallback result) throws RemoteException;

    void isReadyToPay(@NonNull IsReadyToPayRequest request, @NonNull Bundle callbacks, @NonNull ReadyToPayResultCallback result) throws RemoteException;
}
