/*
 * Compose lambda serving two screens, chosen by kind. The runtime type of argument must fit that
 * kind, and the constructor's third int is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState;

public final class MinMaxChipLambda implements Function2 {
    public final Object argument;
    public final androidx.compose.ui.Modifier modifier;
    public final int kind;

    public MinMaxChipLambda(Object obj, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.argument = obj;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 renders MinMaxWarningChip for the stored state and modifier, with flags
            // derived from the fixed value 49.
            case 0:
                MinMaxChipState state = (MinMaxChipState) this.argument;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int h = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                MinMaxChipKt.MinMaxWarningChip(state, this.modifier, composer, h);
                return Unit.INSTANCE;
            // Any other kind renders ParkingScreen, with arguments in the order flags, composer,
            // modifier, then the onViewParkingSessions callback.
            default:
                Function0 onViewParkingSessions = (Function0) this.argument;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ParkingScreens.ParkingScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.modifier, onViewParkingSessions);
                return Unit.INSTANCE;
        }
    }
}
