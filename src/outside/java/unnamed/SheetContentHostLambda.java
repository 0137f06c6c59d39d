/*
 * Restart lambda for a sheet content host. It stores the column scope, the sheet entry, the
 * content, the state store, both callbacks and the caller's change flags, then re-runs
 * SheetContentHostKt.a with them on the composer it receives.
 */
package unnamed;

import androidx.compose.material.navigation.SheetContentHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;

public final class SheetContentHostLambda implements Function2 {
    public final ColumnScope hostState;
    public final SheetEntry sheetState;
    public final ParkingFlowCallbacks3 sheetContent;
    public final SheetStateStore sheetConfig;
    public final Function1 onDismiss;
    public final Function1 onCollapse;
    public final int changed;

    public SheetContentHostLambda(ColumnScope hostState, SheetEntry sheetState, ParkingFlowCallbacks3 sheetContent, SheetStateStore sheetConfig, Function1 onDismiss, Function1 onCollapse, int changed) {
        this.hostState = hostState;
        this.sheetState = sheetState;
        this.sheetContent = sheetContent;
        this.sheetConfig = sheetConfig;
        this.onDismiss = onDismiss;
        this.onCollapse = onCollapse;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest flag bit is set before updateChangedFlags. Restart calls use that bit to
        // force the host to run again instead of skipping.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SheetContentHostKt.a(this.hostState, this.sheetState, this.sheetContent, this.sheetConfig, this.onDismiss, this.onCollapse, composer, i);
        return Unit.INSTANCE;
    }
}
