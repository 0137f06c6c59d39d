/*
 * One class serves two composable lambdas, chosen by mode through the constructor used. Mode 0
 * renders the plug-list header from a captured string and callback. Other modes render the
 * hourly-rate sheet for a start/stop parking confirmation state, with an action built over a
 * captured MutableState. The fields first and second hold types that depend on the mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListComposables;
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState;
import androidx.compose.runtime.MutableState;

public final class ConfirmationContentLambda2 implements Function2 {
    // 0: plug list header, otherwise: hourly rate sheet
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * The int argument is ignored, and this constructor always sets mode 0.
     */
    public ConfirmationContentLambda2(int i, String str, Function0 function0) {
        this.mode = 0;
        this.first = str;
        this.second = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The header is recomposed unconditionally with flags 1, and the incoming int is
                // discarded.
                PlugListComposables.PlugListHeader(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, (String) obj4, (Function0) obj3);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs only when the parameters may have changed or bit 1 forces it. Otherwise the
                // group is skipped.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String str = ((StartStopParkingConfirmationState) obj4).hourlyRateInfo;
                    // Nothing is keyed on the state here, so the ActionRunner5 wrapper is built
                    // only when the slot is empty. The first wrapper then stays in use on every
                    // later recomposition of this slot.
                    Object remembered = composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionRunner5((MutableState) obj3, 1);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The sheet receives the rate text read from the state and the remembered
                    // wrapper as its callback.
                    HourlyRateSheetKt.HourlyRateSheet(48, composer2, null, str, (Function0) remembered);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets mode 1, so invoke reads first as the confirmation state and second as the MutableState.
     */
    public ConfirmationContentLambda2(StartStopParkingConfirmationState startStopParkingConfirmationState, MutableState mutableValue) {
        this.mode = 1;
        this.first = startStopParkingConfirmationState;
        this.second = mutableValue;
    }
}
