/*
 * Connector step that applies a sign-in result to the connection manager, and only while the
 * manager is at step 0. When the outer result passes, it checks the nested account result,
 * resolves an account accessor from its binder, copies two flags and advances. Otherwise it either
 * resets sign-in and advances, or fails the manager.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.signin.internal.zak;

public final class SignInResultCallback extends ConnectorStep {

    public final ClientConnector manager;
    public final zak result;

    public SignInResultCallback(ConnectionHost manager,
                                ClientConnector connectingController,
                                ClientConnector manager2,
                                zak result) {
        // The superclass receives connectingController, while runStep works on manager2.
        super(connectingController);
        this.manager = manager2;
        this.result = result;
    }

    @Override
    public final void runStep() {
        ClientConnector manager = this.manager;
        // A result that arrives after the manager has moved past step 0 is dropped without any
        // change.
        if (!manager.isAtStep(0)) {
            return;
        }

        zak result = this.result;
        ConnectionResult connectionResult = result.b;
        if (connectionResult.e()) {
            zay zay = result.c;
            Preconditions2.checkNotNull(zay);

            ConnectionResult connectionResult2 = zay.c;
            // An outer success with a failed nested result is logged at wtf level with a stack
            // trace, and the manager fails with the nested result.
            if (!connectionResult2.e()) {
                String resultText = String.valueOf(connectionResult2);
                Exception trace = new Exception();
                Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: ".concat(resultText), trace);
                manager.fail(connectionResult2);
                return;
            }

            manager.signInSucceeded = true;

            IBinder binder = zay.b_3;
            Object accessorObject = null;

            com.google.android.gms.common.internal.b accessor;
            if (binder != null) {
                IBinder accessorBinder = binder;
                int stubFlag = com.google.android.gms.common.internal.b.a.g;
                // A binder in this process returns its own interface object, which is used as is;
                // any other binder is wrapped in a proxy built from the binder and the same
                // descriptor.
                IInterface iface = accessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");

                if (iface instanceof com.google.android.gms.common.internal.b) {
                    accessorObject = (com.google.android.gms.common.internal.b) iface;
                } else {
                    accessorObject = new com.google.android.gms.common.internal.c(binder,
                            "com.google.android.gms.common.internal.IAccountAccessor");
                }

                accessor = (com.google.android.gms.common.internal.b) accessorObject;
            } else {
                accessor = null;
            }

            // A null binder leaves accessor null when it reaches this check.
            Preconditions2.checkNotNull(accessor);
            manager.accountAccessor = accessor;
            manager.accountFlag = zay.d;
            manager.authFlag = zay.e;

            manager.proceed();
            return;
        }

        boolean signInRequired = manager.signInRequired;
        // Sign-in is reset and retried only when the manager requires it and d() on the result is
        // false; every other case fails the manager with the outer result.
        if (signInRequired && !connectionResult.d()) {
            manager.resetSignIn();
            manager.proceed();
        } else {
            manager.fail(connectionResult);
        }
    }
}
