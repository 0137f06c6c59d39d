/*
 * Compose content lambda: invoked with a Composer and a changed-flags Integer, it draws
 * BluetoothPermissionContent with the two stored actions and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.beacon.ui.permission.BluetoothPermissionBottomSheetKt;

public final class BluetoothPermissionSheetLambda implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public BluetoothPermissionSheetLambda(Function0 primaryAction, Function0 secondaryAction, int flags) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on come from the constant 7, not from the changed argument, so every
        // invocation hands the same value to BluetoothPermissionContent.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        BluetoothPermissionBottomSheetKt.BluetoothPermissionContent(this.primaryAction, this.secondaryAction, composer, changed);
        return Unit.INSTANCE;
    }
}
