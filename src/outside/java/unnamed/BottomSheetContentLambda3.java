/*
 * A composable lambda that calls ClockedScreen.content with a captured end-time adjustment,
 * bottom-sheet event and dismiss callback each time Compose invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class BottomSheetContentLambda3 implements Function2 {
    public final EndTimeAdjustment $sheetState;
    public final RallyBottomSheetEvent $event;
    public final Function0 $onDismiss;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public BottomSheetContentLambda3(EndTimeAdjustment endTimeAdjustment, RallyBottomSheetEvent rallyBottomSheetEvent, Function0 function0, int i) {
        this.$sheetState = endTimeAdjustment;
        this.$event = rallyBottomSheetEvent;
        this.$onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags passed on are the fixed value 385 run through updateChangedFlags. They
        // are not derived from the incoming int, which is read and discarded.
        ClockedScreen.content(this.$sheetState, this.$event, this.$onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
