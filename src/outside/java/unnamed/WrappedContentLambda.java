/*
 * Composable lambda that shows the adjusted-time sheet for a stored end-time adjustment and action
 * callback. invoke draws the sheet only when the caller's flags require it, and otherwise skips
 * the group. It always passes 0 as the sheet's change flags and null for the third argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WrappedContentLambda implements Function2 {
    public final EndTimeAdjustment state;
    public final Function0 onAction;

    public WrappedContentLambda(EndTimeAdjustment endTimeAdjustment, Function0 function0) {
        this.state = endTimeAdjustment;
        this.onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            AdjustedTimeSheetKt.AdjustedTimeSheet(this.state, this.onAction, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
