/*
 * Composable body for the barrier confirmation screen. It remembers two callbacks in composer
 * slots, one over the shared MutableState and one that dispatches results through the controller.
 * It then passes both to the confirm screen with the barrier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.details.barrier.BarrierState;
import androidx.compose.runtime.MutableState;

public final class BarrierDetailsLambda implements Function2 {
    public final BarrierState barrier;
    public final TapAccessDetailsHandlers controller;

    public final MutableState state;

    public BarrierDetailsLambda(BarrierState barrierState, TapAccessDetailsHandlers tapAccessDetailsHandlers, MutableState mutableValue) {
        this.barrier = barrierState;
        this.controller = tapAccessDetailsHandlers;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Slots are read in call order, so these two remember blocks must keep their order; on
        // first composition the slot holds the empty sentinel and a new lambda is stored.
        Object y = composer.rememberedValue();
        MutableState mutableValue = this.state;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (y == empty) {
            y = new MutableValueLambda(mutableValue, 2);
            composer.updateRememberedValue(y);
        }
        Function0 function0 = (Function0) y;
        TapAccessDetailsHandlers tapAccessDetailsHandlers = this.controller;
        // The dispatch lambda is rebuilt whenever the controller changes, so it never keeps
        // calling a replaced controller.
        boolean N = composer.changed(tapAccessDetailsHandlers);
        Object y2 = composer.rememberedValue();
        if (N || y2 == empty) {
            y2 = new ResultDispatchLambda(1, tapAccessDetailsHandlers, mutableValue);
            composer.updateRememberedValue(y2);
        }
        // The null argument and the flag value 48 are passed through unchanged to the confirm
        // screen.
        BarrierDetailsScreen.ConfirmBarrierSelection(this.barrier, function0, (Function1) y2, null, composer, 48);
        return Unit.INSTANCE;
    }
}
