/*
 * Restart lambda for an event bottom sheet. Each time the Compose runtime invokes it with a
 * Composer, it calls the ParkByOrderSheets event sheet again with the captured sheet state, event
 * and dismiss callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class BottomSheetContent7 implements Function2 {
    public final RallyBottomSheetEvent event;

    public final EndTimeAdjustment sheetState;

    public final Function0 onDismiss;

    public BottomSheetContent7(EndTimeAdjustment adjustment, RallyBottomSheetEvent rallyBottomSheetEvent, Function0 function0, int i) {
        this.sheetState = adjustment;
        this.event = rallyBottomSheetEvent;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = 385;
        // The changed flags are the fixed value 385 on every restart, not a value captured from
        // the caller.
        ParkByOrderSheets.RallyEventSheet(sheetState, event, onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
