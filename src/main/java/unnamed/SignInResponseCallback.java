/*
 * A binder interface that delivers a sign-in response object; each call may throw RemoteException
 * across the process boundary.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public interface SignInResponseCallback extends IInterface {
    void onSignInResponse(zak response) throws RemoteException;
}
