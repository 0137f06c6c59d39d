/*
 * Composable restart block that calls ParkingScreens.ParkingTypeSheet again with the Composer it
 * is invoked with. It passes the captured sheet model, selection and dismiss callbacks, and
 * modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverlayInvoker implements Function2 {
    public final SheetModel model;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public OverlayInvoker(SheetModel model, Function1 onSelect, Function0 onDismiss, androidx.compose.ui.Modifier modifier, int changed) {
        this.model = model;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // Sets bit 0 of the captured changed flags and lets updateChangedFlags adjust them before
        // they are passed to the sheet call.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ParkingScreens.ParkingTypeSheet(this.model, this.onSelect, this.onDismiss, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
