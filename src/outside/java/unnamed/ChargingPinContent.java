/*
 * Composable content lambda that renders one InfoRow for a charging pin. It shows a fixed
 * charging-pin drawable, a second icon taken from the AccountIconResources held in the
 * CacheHolder3.cache composition local, the area name, the area number as text, and the click
 * callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChargingPinContent implements Function2 {
    public final Function0 $onClick;
    public final ConfirmChargingSectionsState $pinState;

    public ChargingPinContent(ConfirmChargingSectionsState confirmChargingSectionsState, Function0 function0) {
        this.$pinState = confirmChargingSectionsState;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Low bit and the (flags & 3) != 2 check decide whether to compose or skip; a skipped pass
        // calls skipToGroupEnd() instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Painter painterA2 = ButtonIconProvider.a(DrawableIds2.ic_charging_pin, composer, 0);
            // Reads the current composition-local value, so this icon follows whatever
            // AccountIconResources the surrounding composition provides.
            Painter painterA = ButtonIconProvider.a(((AccountIconResources) composer.consume(CacheHolder3.cache)).G0, composer, 0);
            ConfirmChargingSectionsState confirmChargingSectionsState = this.$pinState;
            InfoRowKt.InfoRow(painterA2, painterA, confirmChargingSectionsState.chargingAreaName, String.valueOf(confirmChargingSectionsState.chargingAreaNumber), null, this.$onClick, composer, 72);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
