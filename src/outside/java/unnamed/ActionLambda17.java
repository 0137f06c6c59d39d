/*
 * Function object that recomposes ParkingStopButton with the stored click callback and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ActionLambda17 implements Function2 {
    public final Function0 onClick;

    public ActionLambda17(int i, Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Passing 1 through updateChangedFlags sets the force bit, so the button body runs instead
        // of being skipped on re-invocation.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ParkingStopComposablesKt.ParkingStopButton(this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
