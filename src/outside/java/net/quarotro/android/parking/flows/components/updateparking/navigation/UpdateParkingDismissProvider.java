/*
 * Provides the dismiss callback for the update-parking flow during composition. The stored
 * listener is cast to UpdateParkingHost, and a reference to its dismissEntireFlow method is
 * remembered inside a replace group and returned as a no-argument function.
 */
package net.quarotro.android.parking.flows.components.updateparking.navigation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.UpdateNavigationListener;
import unnamed.UpdateParkingHost;

public final class UpdateParkingDismissProvider implements Function2 {
    public final UpdateNavigationListener flowController;

    public UpdateParkingDismissProvider(UpdateNavigationListener updateNavigationListener) {
        this.flowController = updateNavigationListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // The replace group opened here is closed by composer.endReplaceGroup() before returning; the two calls
        // must stay paired.
        composer.startReplaceGroup(177613473);
        // The cast throws ClassCastException if the listener is not an UpdateParkingHost.
        UpdateParkingHost flow = (UpdateParkingHost) this.flowController;
        // changedInstance compares by identity, so the reference is rebuilt only when a different
        // host object is supplied.
        boolean changedInstance = composer.changedInstance(flow);
        Object remembered = composer.rememberedValue();
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            // The reference is bound to this host, so calling it runs dismissEntireFlow on the
            // instance captured when it was remembered.
            remembered = new UpdateParkingNavGraphKt$updateParkingAction$2$4$1$1(0, flow, UpdateParkingHost.class, "dismissEntireFlow", "dismissEntireFlow()V", 0);
            composer.updateRememberedValue(remembered);
        }
        KFunction function = (KFunction) remembered;
        composer.endReplaceGroup();
        // Callers receive the remembered reference as a Function0, so the same object comes back
        // across recompositions while the host is unchanged.
        return (Function0) function;
    }
}
