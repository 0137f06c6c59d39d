/*
 * Replays ConfirmPayButtonAndPrice for the Compose runtime with a captured state, click callback
 * and modifier. The constructor's last int is not stored. invoke unboxes and then ignores the
 * runtime's int argument, and forwards a fixed changed mask built from 1 instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.composable.ConfirmationScreenKt;
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationState;

public final class ConfirmationScreenLambda implements Function2 {

    public final ParkingConfirmationState state;

    public final Function0 onClick;

    public final Modifier modifier;

    public ConfirmationScreenLambda(ParkingConfirmationState parkingConfirmationState, Function0 re, Modifier modifier, int torder) {

        this.state = parkingConfirmationState;

        this.onClick = re;

        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        // Throws ClassCastException if the runtime passes anything other than a Composer and an
        // Integer.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        ConfirmationScreenKt.ConfirmPayButtonAndPrice(
                this.state, this.onClick, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
        );

        return Unit.INSTANCE;
    }
}
