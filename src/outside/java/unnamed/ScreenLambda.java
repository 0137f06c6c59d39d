/*
 * Compose restart lambda that reruns RallyBottomSheetHost with the captured view state, clock,
 * presenter and modifier, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

public final class ScreenLambda implements Function2 {
    public final Clock $clock;
    public final MinMaxWheelController $presenter;
    public final ParkingSessionInfo4 $viewState;
    public final androidx.compose.ui.Modifier $modifier;

    public ScreenLambda(ParkingSessionInfo4 parkingSessionInfo4, Clock clock, MinMaxWheelController minMaxWheelController, androidx.compose.ui.Modifier modifier, int i) {
        this.$viewState = parkingSessionInfo4;
        this.$clock = clock;
        this.$presenter = minMaxWheelController;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 1; the int argument is not used for them.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Passes the captured values in constructor order, with the Composer and flags last.
        RallyBottomSheetsKt.RallyBottomSheetHost(this.$viewState, this.$clock, this.$presenter, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
