package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shows the leave confirmation with remembered callbacks.
 */
public final class FunctionContent implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            // Each callback is created once and cached in the composition slot, so identity stays
            // stable across recompositions.
            Object y = composer.y();
            Object empty = Composer.Companion.a;
            if (y == empty) {
                y = new NoOpAction2();
                composer.r(y);
            }
            Function0 function0 = (Function0) y;
            Object y2 = composer.y();
            // The second slot is read in the same order as written; reordering would mismatch
            // cached values.
            if (y2 == empty) {
                y2 = new SwitchFunction0(1);
                composer.r(y2);
            }
            LeaveConfirmationKt.showLeaveConfirmation(54, composer, null, function0, (Function0) y2);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
