/*
 * Composable restart lambda that re-invokes one of two composables with arguments captured at
 * construction. The String constructor sets up a TariffList call, and the ParkingSessionInfo4
 * constructor sets up a WheelTimePicker call. invoke casts the untyped fields back to each
 * composable's parameter types, so they only fit the constructor that stored them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

public final class ComposableInvoker implements Function2 {
    // Selects which composable invoke() calls: 0 for the tariff list, 1 for the wheel time picker.
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Function0 action;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The trailing int is not stored; kind 1 sends invoke to the default branch.
     */
    public ComposableInvoker(ParkingSessionInfo4 firstArg, Clock secondArg, MinMaxWheelController thirdArg, Function0 function0, androidx.compose.ui.Modifier modifier2, int i) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.action = function0;
        this.modifier = modifier2;
    }

    public ComposableInvoker(String firstArg, String secondArg, Function0 function0, Function0 thirdArg, androidx.compose.ui.Modifier modifier2, int i) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        // Here the first Function0 becomes action and the second becomes thirdArg, matching the
        // parameter order of TariffList.
        this.action = function0;
        this.thirdArg = thirdArg;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                // The incoming changed value is discarded. updateChangedFlags(1) passes only the
                // low bit, which Compose uses to force the call to run instead of skipping.
                TariffSelectionContent.TariffList((String) this.firstArg, (String) this.secondArg, this.action, (Function0) this.thirdArg, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, and the constructors set no kind other than 0 or
            // 1.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                WheelTimePickerKt.WheelTimePicker((ParkingSessionInfo4) this.firstArg, (Clock) this.secondArg, (MinMaxWheelController) this.thirdArg, this.action, this.modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
