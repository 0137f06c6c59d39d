package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The barrier sheet's content lambda (ParkingBarrierSheet's compiled call, written from it): draws
 * the area's instructions page (InstructionsContent) for the state it captured; its close runs onClose.
 */
public final class InstructionsSheetContent implements Function2<Composer, Integer, Unit> {
    public final TapAccessParkingDetailsState state;
    public final Function0<Unit> onClose;

    public InstructionsSheetContent(TapAccessParkingDetailsState state, Function0<Unit> onClose) {
        this.state = state;
        this.onClose = onClose;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        int flags = changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            InstructionsContentKt.InstructionsContent(this.state, this.onClose, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
